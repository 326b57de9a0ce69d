/*
 * Contract for logging named events with Bundle parameters, with a variant that takes an extra
 * string.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void logEvent(String str, Bundle bundle);

    void logEventWithOrigin(String str, String str2, Bundle bundle);
}
