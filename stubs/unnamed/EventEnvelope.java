// Stands in for an ad SDK (AppBrain) message that carries one event message (protobuf-lite): plainest form, members its callers use.
package unnamed;

public abstract class EventEnvelope extends ProtoLiteBase {
    public static EventEnvelope DEFAULT_INSTANCE;

    public EventMessage event;

    public static void setEvent(EventEnvelope envelope, EventMessage.Builder builder) {
    }
}
