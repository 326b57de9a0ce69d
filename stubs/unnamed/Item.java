package unnamed;

// Stands in for a protobuf-lite message of the ad SDK (no job reaches its callers): the members called.
public abstract class Item {
    public static Item DEFAULT_INSTANCE;

    public abstract Object parser();
}
