package unnamed;

import android.content.Context;
import android.util.Log;

public class InterstitialAdBuilder {

    public final InterstitialOptions options;

    /**
     * Provides the ad to show.
     */
    public final ValueProvider adProvider = new CachingProvider(new InterstitialAdFactory(this));

    public volatile boolean ready = true;

    public volatile Runnable pendingTask;

    public InterstitialAdBuilder(InterstitialOptions options) {
        this.options = options;
    }

    /**
     * Queues the show task, or runs it right away if the queue does not take it.
     *
     * @return This object, to chain additional calls.
     */
    public InterstitialAdBuilder showWhenReady(Context context) {
        SdkInitializer state = SdkInitializer.INSTANCE;
        final Runnable task = new ContextTask(this, context);
        state.ensureStarted();
        if (!state.startupQueue.enqueue(task)) {
            task.run();
        }
        return this;
    }

    /**
     * Sets a specific ad id to use. Only interstitial ad ids are accepted.
     *
     * @param adId The id of the ad, may be null.
     * @return This object, to chain additional calls.
     */
    public InterstitialAdBuilder setAdId(Placement adId) {
        if (adId != null && !adId.isInterstitial()) {
            String errorMsg = "Cannot set non-interstitial adId " + adId
                    + " on InterstitialBuilder. AdId was not set.";
            ActivityLauncher.logError(errorMsg);
            Log.println(Log.ERROR, "AppBrain", errorMsg);
            return this;
        }
        options.adId = adId;
        return this;
    }

    /**
     * Sets listener for the interstitial ad.
     *
     * @param listener Interstitial ad listener.
     * @return this builder.
     */
    public InterstitialAdBuilder setListener(InterstitialListener listener) {
        if (options.getListener() != null) {
            Log.println(Log.ERROR, "AppBrain", "You should only call either setListener() "
                    + "or setFinishOnExit() once");
        }
        this.options.listener = listener;
        return this;
    }

    /**
     * Shows the interstitial ad in the given context.
     *
     * @return the result of showing the ad.
     */
    public boolean show(Context context) {
        return ((InterstitialAd) adProvider.get()).show(context, null, ShowSettings.defaults(), null);
    }
}
