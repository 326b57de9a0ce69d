// Stands in for an ad SDK (AppBrain) event message (protobuf-lite): plainest form, members its callers use.
package unnamed;

public abstract class EventMessage extends ProtoLiteBase {
    public static EventMessage DEFAULT_INSTANCE;

    public String message;
    public int type;

    public static void setMessage(EventMessage event, String value) {
    }

    public static void setType(EventMessage event, int value) {
    }

    public enum ParamsCase {
        USER_COMEBACK_PARAMS, ACTIVITY_STARTED_PARAMS, PARAMS_NOT_SET
    }

    public abstract static class Builder extends ProtoLiteBase.ProtoLiteBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
