package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdRequest, ConfigStore, InterstitialController; no job reaches them): plainest form, members its callers use.
/** A stored interstitial event (a protobuf-lite message of the ad SDK, kept in an ItemList). */
public abstract class InterstitialEvent extends Item {
    public static InterstitialEvent DEFAULT_INSTANCE;

    public EventMeta meta;
    public EventType type;
    public String name;
    public Object params;
    public int style;
    public int flags;
    public double value;

    public abstract Object newBuilderForType();

    public abstract boolean hasParams();

    public abstract boolean hasValue();

    public abstract AdUnitConfig getOfferConfig();

    public abstract AdUnitConfig getIntConfig();

    public EventType getEventType() {
        return null;
    }

    public static void setMeta(InterstitialEvent event, EventMeta.Builder meta) {
    }

    public static void setType(InterstitialEvent event, EventType type) {
    }

    public static void setName(InterstitialEvent event, String name) {
    }

    public static void applyDefaults(InterstitialEvent event) {}

    public enum EventType {
        USER_COMEBACK,
        ACTIVITY_STARTED
    }

    public abstract static class Builder {
        public Object instance;

        public abstract void copyOnWrite();

        public abstract Object build();
    }

    public abstract static class EventMeta {
        public static EventMeta DEFAULT_INSTANCE;

        public abstract Object newBuilderForType();

        public static void applyDefaults(EventMeta meta) {}

        public abstract static class Builder extends InterstitialEvent.Builder {}
    }

    public abstract static class AdUnitConfig {}
}
