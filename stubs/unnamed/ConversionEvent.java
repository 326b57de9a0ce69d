// Stands in for the ad SDK's (AppBrain) conversion event message (protobuf-lite): plainest form, members its callers use.
package unnamed;

public abstract class ConversionEvent extends ProtoLiteBase {
    public static ConversionEvent DEFAULT_INSTANCE;

    public long timestamp;
    public String name;
    public int value;

    public static void setTimestamp(ConversionEvent event, long value) {
    }

    public static void setValue(ConversionEvent event, int value) {
    }

    public abstract static class Builder extends ProtoLiteBase.ProtoLiteBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public abstract Builder setName(String value);
    }
}
