/*
 * Collects string and number parameters into a JsonMap whose validator caps them at 20 attributes
 * and length 100. The self-referencing type T lets subclass setters chain without casts.
 */
package unnamed;

import java.util.Map;

public abstract class ParamsBuilder<T extends ParamsBuilder> {
    public static final int MAX_ATTRIBUTES = 20;
    public static final int MAX_LENGTH = 100;
    public final AttributeValidator validator;
    public final JsonMap params;

    /**
     * Default constructor.
     */
    public ParamsBuilder() {
        // The validator's third argument is the debuggable flag read at construction.
        validator = new AttributeValidator(MAX_ATTRIBUTES, MAX_LENGTH, Fabric.isDebuggable());
        params = new JsonMap(validator);
    }

    /**
     * @return map of params added
     */
    public Map<String, Object> getParams() {
        // Returns the map field as is, without making a copy.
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
