package unnamed;

// Stands in for the ad SDK (AppBrain) (called by PersistentMap; no job reaches them): plainest form, members its callers use.
public interface SerializableMessage {
    byte[] toBytes();
}
