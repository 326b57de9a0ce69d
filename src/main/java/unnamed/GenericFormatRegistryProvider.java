/*
 * Shared provider whose get() builds a new GenericFormatRegistry on every call.
 */
package unnamed;

public final class GenericFormatRegistryProvider implements ObjectProvider {
    public static final GenericFormatRegistryProvider INSTANCE = new GenericFormatRegistryProvider();

    @Override
    public Object get() {
        return new GenericFormatRegistry();
    }
}
