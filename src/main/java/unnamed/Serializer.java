package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;

/**
 * JSON conversion over gson. Keys come from gson's @SerializedName where a field has one; with an
 * exposed-only FieldExcluder only fields marked SerializedField (and enabled for the direction) are
 * written and read.
 */
public final class Serializer {
    public final Gson gson;

    public Serializer() {
        this(new FieldExcluder());
    }

    public Serializer(FieldExcluder excluder) {
        gson = new GsonBuilder()
                .addSerializationExclusionStrategy(new Exposed(excluder, true))
                .addDeserializationExclusionStrategy(new Exposed(excluder, false))
                .create();
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String serialize(Object src) {
        return gson.toJson(src);
    }

    public JsonElement toTree(Object src) {
        return gson.toJsonTree(src);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T deserialize(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Skips the fields that are not exposed for the direction, when the excluder asks for exposed fields only. */
    private static final class Exposed implements ExclusionStrategy {
        private final FieldExcluder excluder;
        private final boolean serializing;

        Exposed(FieldExcluder excluder, boolean serializing) {
            this.excluder = excluder;
            this.serializing = serializing;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            if (!excluder.exposedOnly) {
                return false;
            }
            SerializedField exposed = field.getAnnotation(SerializedField.class);
            return exposed == null || !(serializing ? exposed.serialize() : exposed.deserialize());
        }

        @Override
        public boolean shouldSkipClass(Class<?> cls) {
            return false;
        }
    }
}
