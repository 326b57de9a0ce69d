package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Base of the property bridges (audio source, downloads, update): getters answer the stored value or the default. */
public abstract class PropertyBridge extends AbstractJsonAccessor {
    public final Map<String, Object> values = new HashMap<>();

    public PropertyBridge(PlaybackFeature feature) {
        super(feature);
    }

    public void log(String message) {
        ignore(message);
    }

    /** The value stored by the setter of the calling property, else the default. */
    @SuppressWarnings("unchecked")
    public <T> T invokeGetter(T defaultValue) {
        String name = Thread.currentThread().getStackTrace()[2].getMethodName().replaceFirst("^GETTER_", "");
        Object value = values.get(name);
        return value != null ? (T) value : defaultValue;
    }

    public void invokeSetter(Object[] args) {
        String name = Thread.currentThread().getStackTrace()[2].getMethodName().replaceFirst("^SETTER_", "");
        values.put(name, args.length > 0 ? args[0] : null);
    }
}
