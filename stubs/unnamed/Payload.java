// Stands in for the ad SDK's (AppBrain) usage stats message: plainest form, members its callers use.
package unnamed;

public abstract class Payload extends ProtoLiteBase {
    public static Payload DEFAULT_INSTANCE;

    public static MessageParser parser() {
        return null;
    }

    public long sessionStart;
    public long foregroundDuration;
    public long totalDuration;

    public static void setSessionStart(Payload payload, long value) {
    }

    public static void setForegroundDuration(Payload payload, long value) {
    }

    public static void setTotalDuration(Payload payload, long value) {
    }

    public abstract static class Builder extends ProtoLiteBase.ProtoLiteBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
