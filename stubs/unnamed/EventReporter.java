// Stands in for the ad SDK's (AppBrain) event reporter (its callers are orphans): declarations only.
package unnamed;

public abstract class EventReporter {
    public static ProtoLiteBase.ProtoLiteBuilder newEnvelopeBuilder() {
        return null;
    }

    public static void send(EventEnvelope envelope) {
    }

    public abstract void scheduleNext(long delayMillis);

    public static void report(android.content.Context context, AdEvent event) {
    }

    public enum AdEvent {
        AD_CLICKED
    }
}
