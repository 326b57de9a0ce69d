/*
 * Runs one mediated interstitial request through a waterfall of ad networks and reports a no-fill
 * result to the listener when nothing can load. Creating a controller registers a lifecycle
 * listener on the activity, and run(), posted through runOnMainThread, later unregisters it.
 * requestInterstitial fetches the waterfall through a shared WaterfallRequester, with a response
 * handler bound to this controller. loadNext then takes entries until one has an adapter, and
 * starts that load unless an interstitial is already loading, loaded or shown. The static
 * accessors expose the controller's fields and flags to the callback classes it creates.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

public class MediatedInterstitialController implements Runnable {
    public static final String TAG = "br";

    public final Activity activity;
    public final Placement placement;
    public final String placementId;
    public final InterstitialListener listener;
    public final Waterfall waterfall = new Waterfall();
    public final InterstitialList interstitials = new InterstitialList();
    public final ActivityLifecycleMonitor.Listener lifecycleListener;
    public boolean shown;
    public boolean timeoutScheduled;
    public boolean autoLoad = true;

    /**
     * The request id returned by MediationTracker becomes placementId, the key later passed to
     * finishRequest and reportFailure for this request.
     */
    public static MediatedInterstitialController create(Activity activity, Placement placement, InterstitialListener listener) {
        final String adUnitId = MediationTracker.getInstance().createRequestId(placement, AdFormat.Kind.INTERSTITIAL);
        return new MediatedInterstitialController(activity, placement, adUnitId, listener);
    }

    public MediatedInterstitialController(Activity activity, Placement placement, String placementId, InterstitialListener listener) {
        this.activity = activity;
        this.placement = placement;
        this.placementId = placementId;
        this.listener = listener;
        final InterstitialLifecycleListener lifecycleListener = new InterstitialLifecycleListener(this);
        ActivityLifecycleMonitor.register(activity, lifecycleListener);
        this.lifecycleListener = lifecycleListener;
    }

    /**
     * The first call creates the WaterfallRequester, and every later call reuses that same
     * instance, so all controllers share one requester.
     */
    public static void requestInterstitial(MediatedInterstitialController controller) {
        new StringBuilder("Interstitial request for: ").append(controller.placement);

        if (WaterfallRequester.instance == null) {
            WaterfallRequester.instance = new WaterfallRequester();
        }
        WaterfallRequester.instance.request(controller.placement, AdFormat.Kind.INTERSTITIAL, new WaterfallResponseHandler(controller));
    }

    public final void runOnMainThread() {
        MainThread.post(new MainThreadTask(this));
    }

    /** Posted by runOnMainThread: stops watching the activity. */
    @Override
    public final void run() {
        ActivityLifecycleMonitor.unregister(this.activity, this.lifecycleListener);
    }

    /**
     * Closes the tracker request and queues the lifecycle unregistration before the listener hears
     * NO_FILL, so no further activity callbacks arrive for this controller after it is given up.
     */
    public final void finishWithNoFill() {
        MediationTracker.getInstance().finishRequest(this.placementId);
        this.runOnMainThread();
        this.listener.onError(InterstitialListener.Error.NO_FILL);
    }

    /**
     * ensureStarted runs before the task is offered to the startup queue. If enqueue returns
     * false, the task is posted straight to the main thread instead, so it runs in either case.
     */
    public final void scheduleLoad() {
        final SdkInitializer initializer = SdkInitializer.INSTANCE;
        final DeferredRunnable task = new DeferredRunnable(this);
        initializer.ensureStarted();
        if (!initializer.startupQueue.enqueue(task)) {
            MainThread.post(task);
        }
    }

    public static void loadNext(MediatedInterstitialController mediatedAd) {
        MediationAdapterInfo waterfallInfo;
        MediationLoader.Listener adapter;

        // Each pass returns while an interstitial is active, or else takes the next waterfall
        // entry. Entries without an adapter are reported and skipped, and the loop exits only once
        // an adapter is found.
        while (true) {
            final InterstitialList interstitials = mediatedAd.interstitials;
            boolean activeFound = false;
            if (interstitials.shown) {
                // Interstitial shown
                activeFound = true;
            } else {
                for (MediatedInterstitial interstitial : interstitials.items) {
                    final MediatedInterstitial.State state = interstitial.state;
                    if (state == MediatedInterstitial.State.LOADING || state == MediatedInterstitial.State.LOADED) {
                        new StringBuilder("Active interstitial found: ").append(state);
                        activeFound = true;
                        break;
                    }
                }
            }
            if (activeFound) {
                return;
            }

            // next() consumes an entry, so a skipped entry is not offered again. A null result
            // means the waterfall is used up.
            waterfallInfo = mediatedAd.waterfall.next();
            if (waterfallInfo == null) {
                // End of waterfall
                boolean timeoutInterstitialExists = false;
                for (MediatedInterstitial interstitial : mediatedAd.interstitials.items) {
                    if (interstitial.state == MediatedInterstitial.State.LOADING_TIMEOUT) {
                        timeoutInterstitialExists = true;
                        break;
                    }
                }

                // If loads are still in LOADING_TIMEOUT, no-fill waits for them. timeoutScheduled
                // lets only one WaterfallTimeoutRunnable be posted per controller, after the
                // "medinwati" config delay (10000 ms by default).
                if(timeoutInterstitialExists) {
                    if(!mediatedAd.timeoutScheduled) {
                        mediatedAd.timeoutScheduled = true;
                        final long waterfallCompleteDelayMs = RemoteConfig.Holder.INSTANCE.getLong("medinwati", 10000L);
                        MainThread.handler.postDelayed(new WaterfallTimeoutRunnable(mediatedAd), waterfallCompleteDelayMs);
                    }
                    return;
                } else {
                    mediatedAd.finishWithNoFill();
                    return;
                }
            }

            new StringBuilder("Loading interstitial from waterfall for: ").append(waterfallInfo);

            adapter = AdapterRegistry.findAdapter(waterfallInfo);
            if (adapter != null) {
                break;
            }
            MediationTracker.getInstance().reportFailure(mediatedAd.placementId, waterfallInfo.networkId, AdFailureReason.ADAPTER_NOT_FOUND);
        }

        final MediatedInterstitial interstitial = new MediatedInterstitial(mediatedAd.activity, adapter, waterfallInfo, new InterstitialLoadCallback(mediatedAd, waterfallInfo));
        if (mediatedAd.interstitials.shown) {
            ActivityLauncher.logError("Interstitial already shown");
        } else {
            mediatedAd.interstitials.items.add(interstitial);
        }

        // Start Load
        final boolean autoLoad = mediatedAd.autoLoad;
        // A fresh interstitial has a null state. It is set to LOADING before the request, so any
        // loadNext call made during the request stops at the active-interstitial check.
        if(interstitial.state == null) {
            interstitial.state = MediatedInterstitial.State.LOADING;
            Log.println(Log.DEBUG, "AppBrain", "Requesting mediated interstitial from " + interstitial.adapterInfo.getNetworkName());
            final String adUnitId = AdapterRegistry.getAdUnitId(interstitial.adapterInfo, autoLoad);
            // A false return from the adapter counts as an immediate ERROR failure. Otherwise a
            // TimeoutRunnable is armed for loadTimeoutMs.
            if(!interstitial.loaderListener.requestInterstitial(interstitial.context, adUnitId, interstitial)) {
                interstitial.onLoadFailed(AdFailureReason.ERROR);
            } else {
                MainThread.handler.postDelayed(new TimeoutRunnable(interstitial), interstitial.loadTimeoutMs);
            }
        }
    }

    // Accessors used by the helper callbacks.
    public static boolean isShown(MediatedInterstitialController controller) {
        return controller.shown;
    }

    public static Placement getPlacement(MediatedInterstitialController controller) {
        return controller.placement;
    }

    public static InterstitialListener getListener(MediatedInterstitialController controller) {
        return controller.listener;
    }

    public static String getPlacementId(MediatedInterstitialController controller) {
        return controller.placementId;
    }

    public static Waterfall getWaterfall(MediatedInterstitialController controller) {
        return controller.waterfall;
    }

    /**
     * Sets the flag and always returns true.
     */
    public static boolean markShown(MediatedInterstitialController controller) {
        controller.shown = true;
        return true;
    }

    public static InterstitialList getInterstitials(MediatedInterstitialController controller) {
        return controller.interstitials;
    }

    public static ActivityLifecycleMonitor.Listener getLifecycleListener(MediatedInterstitialController controller) {
        return controller.lifecycleListener;
    }

    public static void callFinishWithNoFill(MediatedInterstitialController controller) {
        controller.finishWithNoFill();
    }

    /**
     * Later loadNext calls pass false to getAdUnitId, which may pick a different ad unit id. The
     * method always returns false.
     */
    public static boolean disableAutoLoad(MediatedInterstitialController controller) {
        controller.autoLoad = false;
        return false;
    }
}
