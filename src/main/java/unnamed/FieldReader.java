package unnamed;

/** Reads a public static field by name; an unknown name is an IllegalArgumentException. */
public final class FieldReader {
    public static Object readStaticField(Class<?> type, String name) {
        try {
            return type.getField(name).get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
