package unnamed;

// Stands in for a protobuf-lite message of the ad SDK (no job reaches its callers): the members called.
public abstract class BannerResponse extends ProtoLiteBase {
    public static BannerResponse DEFAULT_INSTANCE;
}
