/*
 * Checks values bound for the analytics attribute maps and logs a warning under the "Answers" tag
 * whenever a check fails. Strings longer than maxLength are cut, null values are reported, and a
 * new key is refused once the map holds maxEntries.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

/** Limits of the analytics attribute maps: number of entries, length of keys and values. */
public class AttributeValidator {
    public final int maxLength;
    public final int maxEntries;
    public final boolean strict;

    public AttributeValidator(int maxEntries, int maxLength, boolean strict) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
        this.strict = strict;
    }

    public String limitLength(String value) {
        // With maxLength 100, a 120-character value comes back as its first 100 characters, and a
        // value of exactly 100 is returned unchanged.
        if (value.length() > maxLength) {
            Log.w("Answers", "String is too long, truncating to " + maxLength + " characters");
            return value.substring(0, maxLength);
        }
        return value;
    }

    public String sanitize(String value) {
        return limitLength(value);
    }

    public boolean isNull(Object value, String name) {
        if (value == null) {
            Log.w("Answers", name + " must not be null");
            return true;
        }
        return false;
    }

    public boolean isMapFull(Map<String, Object> map, String key) {
        // A key already in the map passes even when the map is full, so an existing attribute can
        // still be replaced.
        if (map.size() >= maxEntries && !map.containsKey(key)) {
            Log.w("Answers", "Limit of " + maxEntries + " attributes reached, skipping attribute");
            return true;
        }
        return false;
    }
}
