/*
 * String-keyed attribute map backed by a ConcurrentHashMap and rendered as a JSON object by
 * toString. putString and putNumber drop the call when validator.isNull flags the key or value,
 * and they pass keys (and string values) through limitLength. Both end in putObject, which skips
 * the write once validator.isMapFull reports the map as full.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonMap {
  public final Map<String, Object> values = new ConcurrentHashMap<>();
  public final AttributeValidator validator;

  public JsonMap(AttributeValidator validator) {
    this.validator = validator;
  }

  public void putString(String key, String value) {
    if (validator.isNull(key, "key") || validator.isNull(value, "value")) {
      return;
    }

    this.putObject(validator.limitLength(key), (Object) validator.limitLength(value));
  }

  @Override
  public String toString() {
    return new JSONObject(this.values).toString();
  }

  public void putNumber(String key, Number value) {
    if (validator.isNull(key, "key") || validator.isNull(value, "value")) {
      return;
    }

    // Only the key is length-limited; numbers are stored as given.
    this.putObject(validator.limitLength(key), (Object) value);
  }

  public void putObject(String key, Object value) {
    if (!validator.isMapFull(values, key)) {
      values.put(key, value);
    }
  }
}
