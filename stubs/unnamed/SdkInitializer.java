package unnamed;

// Stands in for the ad SDK (AppBrain) (called by EventLogger, InterstitialAdBuilder, MediatedInterstitialController; no job reaches them): plainest form, members its callers use.
/** The stand-in needs no start-up: it counts as started, and its queue takes no task (callers run or post it). */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    public static final SdkInitializer instance = INSTANCE;

    public final StartupQueue startupQueue = new StartupQueue();

    public void ensureStarted() {}

    public boolean isInitialized() {
        return true;
    }

    public static final class StartupQueue {
        public boolean enqueue(Runnable task) {
            return false;
        }
    }
}
