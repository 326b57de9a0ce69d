/*
 * One shared Serializer exposed under two names that refer to the same object.
 */
package unnamed;

/** The shared Serializer. */
public final class JsonUtil {
    public static final Serializer SERIALIZER = new Serializer();
    public static final Serializer INSTANCE = SERIALIZER;
}
