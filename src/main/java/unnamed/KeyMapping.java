package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys (button ids) to values (key codes), with a fallback for unmapped keys.
 */
public class KeyMapping<K, V> {
    public final Map<K, MappedValue<V>> entries = new HashMap<>();
    public MappedValue<V> fallback;

    public void setDefault(V value) {
        fallback = new MappedValue<>(() -> value);
    }

    public void put(K key, V value) {
        entries.put(key, new MappedValue<>(() -> value));
    }
}
