// Stands in for an ad SDK (AppBrain) event reporter: builds event envelopes and writes each one sent to the debug log (no network).
package unnamed;

import android.util.Log;

public abstract class EventReporter {
    public static ProtoLiteBase.ProtoLiteBuilder newEnvelopeBuilder() {
        return EventEnvelope.DEFAULT_INSTANCE.toBuilder();
    }

    public static void send(EventEnvelope envelope) {
        Log.d("AppBrain", "event " + envelope.event);
    }

    public abstract void scheduleNext(long delayMillis);

    /** An ad event: written to the debug log like the envelopes. */
    public static void report(android.content.Context context, AdEvent event) {
        Log.d("AppBrain", "ad event " + event);
    }

    public enum AdEvent {
        AD_CLICKED
    }
}
