package unnamed;

import java.lang.reflect.Field;

/** A profile's settings read and written by field name (the keys are Profile's field names). */
public class SettingsStore {
    public final Profile profile;

    public SettingsStore(Profile profile) {
        this.profile = profile;
    }

    public Object get(String key) {
        try {
            return Profile.class.getField(key).get(profile);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public String getString(String key) {
        String value = getValue(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public String getValue(String key) {
        Object value = get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** Stores a value whose type fits the profile field; other keys and types are not stored. */
    public void put(String key, Object value) {
        try {
            Field field = Profile.class.getField(key);
            if (value == null || field.getType().isInstance(value)) {
                field.set(profile, value);
            }
        } catch (ReflectiveOperationException e) {
            // keys that are no profile field are not stored
        }
    }

    public void putString(String key, String value) {
        try {
            Field field = Profile.class.getField(key);
            if (field.getType() == String.class) {
                field.set(profile, value);
            }
        } catch (ReflectiveOperationException e) {
            // keys that are no profile field are not stored
        }
    }
}
