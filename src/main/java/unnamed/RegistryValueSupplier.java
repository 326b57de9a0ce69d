package unnamed;

public final class RegistryValueSupplier implements Supplier {
    private final Registry source;

    public RegistryValueSupplier(Registry registry) {
        this.source = registry;
    }

    @Override
    public final Object get() {
        // Assumes the registry is a ModelRegistry; any other type throws ClassCastException.
        return ((ModelRegistry) this.source).getValue();
    }
}
