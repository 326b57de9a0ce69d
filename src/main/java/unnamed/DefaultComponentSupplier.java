/*
 * Stateless singleton InstanceProvider whose get() builds a new DefaultComponent on every call, so
 * callers never share an instance.
 */
package unnamed;

public final class DefaultComponentSupplier implements InstanceProvider {
    public static final DefaultComponentSupplier INSTANCE = new DefaultComponentSupplier();

    @Override
    public Object get() {
        return new DefaultComponent();
    }
}
