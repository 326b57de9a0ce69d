package unnamed;

// Stands in for a protobuf-lite message of the ad SDK (no job reaches its callers): the members called.
public abstract class ConfigItem extends ProtoLiteBase {
    public static ConfigItem DEFAULT_INSTANCE;
}
