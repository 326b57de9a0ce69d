/*
 * Captures the Map<String, String> type for TypeCapture; the constructor ignores its argument.
 */
package unnamed;

import java.util.Map;

public class StringMapLoader extends TypeCapture<Map<String, String>> {
    public StringMapLoader(StbApi api) {
    }
}
