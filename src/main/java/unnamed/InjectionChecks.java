/*
 * Static guards used while building the component graph, plus a map sizer.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Checks and helpers of the generated component code. */
public final class InjectionChecks {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        // Sizes the table so that expectedSize entries fit under the 0.75 load factor without a
        // rehash: 8 gives (int)(8/0.75+1) = 11, and sizes below 3 just add one.
        return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }
}
