package unnamed;

/**
 * A value of a KeyMapping; the provider runs on each get().
 */
public class MappedValue<V> {
    public final ValueProvider provider;

    public MappedValue(ValueProvider provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public V get() {
        return (V) provider.get();
    }
}
