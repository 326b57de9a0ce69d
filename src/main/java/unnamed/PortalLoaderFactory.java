/*
 * Hands out a new PortalLoader on every get() through the shared, stateless INSTANCE.
 */
package unnamed;

public final class PortalLoaderFactory implements InstanceSupplier {
    public static final PortalLoaderFactory INSTANCE = new PortalLoaderFactory();

    @Override
    public Object get()
    {
        return new PortalLoader();
    }
}
