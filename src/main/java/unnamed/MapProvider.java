/*
 * Collects entries in an insertion-ordered builder map and freezes them behind a read-only view,
 * which every get() returns.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides an unmodifiable map, filled through its builder. */
public final class MapProvider<K, V> implements ValueProvider<Map<K, V>> {
    private final Map<K, V> map;

    private MapProvider(Map<K, V> map) {
        // This is a view, not a copy: entries put into the builder's map after build() still show
        // through.
        this.map = Collections.unmodifiableMap(map);
    }

    public static <K, V> Builder<K, V> builder(int size) {
        return new Builder<>(size);
    }

    @Override
    public Map<K, V> get() {
        return map;
    }

    public static final class Builder<K, V> {
        public final LinkedHashMap<K, V> entries;

        Builder(int size) {
            // Presized from the expected count; extra entries still fit because the LinkedHashMap
            // grows.
            entries = InjectionChecks.newLinkedHashMapWithExpectedSize(size);
        }

        public MapProvider<K, V> build() {
            return new MapProvider<>(entries);
        }
    }
}
