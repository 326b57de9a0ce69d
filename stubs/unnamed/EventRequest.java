package unnamed;

// Stands in for a protobuf-lite request message of the ad SDK (no job reaches its callers).
public abstract class EventRequest extends ProtoLiteBase {
}
