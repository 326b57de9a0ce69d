package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdRegistry, DelegatingStateListener, InterstitialAdBuilder, ...; no job reaches them): plainest form, members its callers use.
public interface InterstitialListener {
    void onToggle(boolean value);

    void onChange(State state);

    void onPrepare();

    void onComplete();

    void onRelease();

    default void onError(Error error) {}

    default void notifyLoaded() {}

    enum State {}

    enum Error {
        NO_FILL
    }
}
