package unnamed;

public final class DefaultSupplier implements InstanceSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public Object get()
    {
        return new PortalLoader();
    }
}
