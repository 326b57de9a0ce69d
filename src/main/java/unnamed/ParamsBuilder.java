package unnamed;

import java.util.Map;

/**
 * T must be the subclass itself; the unchecked casts in the put methods return this as T.
 */
public abstract class ParamsBuilder<T extends ParamsBuilder> {
    public static final int INITIAL_CAPACITY = 20;
    public static final int MAX_ENTRIES = 100;
    public final AttributeValidator cache;
    public final JsonMap params;

    /**
     * Default constructor.
     */
    public ParamsBuilder() {
        cache = new AttributeValidator(INITIAL_CAPACITY, MAX_ENTRIES, Fabric.isDebuggable());
        params = new JsonMap(cache);
    }

    /**
     * @return map of params added
     */
    public Map<String, Object> getParams() {
        // Returns the store's map itself, so later puts show up in it.
        return params.values;
    }

    @SuppressWarnings("unchecked")
    public T putString(String key, String value) {
        params.putString(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putNumber(String key, Number value) {
        params.putNumber(key, value);
        return (T) this;
    }
}
