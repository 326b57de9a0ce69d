// Stands in for the analytics hit builder of a screen view (Google Analytics).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScreenViewBuilder {
    private final Map<String, String> hit = new HashMap<>();

    public ScreenViewBuilder() {
        hit.put("&t", "screenview");
    }

    public ScreenViewBuilder set(String key, String value) {
        if (key != null) {
            hit.put(key, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(hit);
    }
}
