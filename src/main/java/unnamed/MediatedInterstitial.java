/*
 * Tracks one interstitial loaded through a mediation adapter as a state machine over State. Every
 * adapter callback first passes checkState, which requires the UI thread and ignores the event,
 * apart from a debug log, when the current state is not one it expects. A successful load picks
 * the ready ad in the controller's InterstitialList. Failures, open failures and closes destroy
 * the ad and forward the event to the InterstitialLoadCallback, which is what the callback must
 * be. destroy notifies the loader listener only when the state was not already DESTROYED.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.appbrain.mediation.AppBrainInterstitialAdapter;

import java.util.EnumSet;
import java.util.Set;

public class MediatedInterstitial implements AppBrainInterstitialAdapter.a {
   public final Context context;
   public MediatedInterstitial.State state;
   public final MediationLoader.Listener loaderListener;
   public final MediationAdapterInfo adapterInfo;
   public final MediatedInterstitial.Callback callback;
   public final long loadTimeoutMs;
   public final long openTimeoutMs;

   public MediatedInterstitial(Context context, MediationLoader.Listener loaderListener, MediationAdapterInfo adapterInfo, MediatedInterstitial.Callback callback) {
      this.context = context;
      this.loaderListener = loaderListener;
      this.adapterInfo = adapterInfo;
      this.callback = callback;
      // Both timeouts are read from server config keys and default to 5000 and 3000 when unset.
      this.loadTimeoutMs = ServerConfig.getLong("medinloti", 5000L);
      this.openTimeoutMs = ServerConfig.getLong("medinshoti", 3000L);
   }

   public final void onLoaded() {
      if(this.checkState(EnumSet.of(MediatedInterstitial.State.LOADING, MediatedInterstitial.State.LOADING_TIMEOUT), "loaded")) {
         this.state = MediatedInterstitial.State.LOADED;
         InterstitialLoadCallback loadCallback = (InterstitialLoadCallback)this.callback;
         // Readiness is sampled before the selection below, so the loaded notification fires only
         // when the list goes from not ready to ready.
         boolean wasReady = MediatedInterstitialController.getInterstitials(loadCallback.controller).isReady();
         InterstitialList list = MediatedInterstitialController.getInterstitials(loadCallback.controller);
         // Once the list has been shown, a late load is reported as an error and the current
         // selection is left alone.
         if(list.shown) {
            ActivityLauncher.reportError("Interstitial already shown");
         } else {
            MediatedInterstitial selected = null;
            // Keeps the first LOADED entry and destroys every entry after it; entries before it
            // are untouched. Example: [A loading, B loaded, C loading] selects B and destroys C.
            for (MediatedInterstitial candidate : list.items) {
               if(selected != null) {
                  candidate.destroy();
                  continue;
               }
               if(candidate.state == MediatedInterstitial.State.LOADED) {
                  selected = candidate;
               }
            }
            list.selected = selected;
         }

         // The load is recorded even when the list was already shown.
         LoadEventRecorder.getInstance().record(MediatedInterstitialController.getPlacementId(loadCallback.controller), loadCallback.request.loadId);
         if(!wasReady) {
            MediatedInterstitialController.getListener(loadCallback.controller).notifyLoaded();
         }
      }

   }

   public final void onLoadFailed(AdFailureReason reason) {
      // A load failure that arrives while opening is handled as an open failure.
      if(state == State.OPENING) {
         this.onOpenFailed(reason);
      } else if(this.checkState(EnumSet.of(MediatedInterstitial.State.LOADING, MediatedInterstitial.State.LOADING_TIMEOUT), "failed to load: " + reason)) {
         // Destroyed before the failure is forwarded, so the callback sees this ad already in
         // DESTROYED.
         this.destroy();
         ((InterstitialLoadCallback)this.callback).onFailedToLoad(reason);
      }

   }

   public final boolean checkState(Set<MediatedInterstitial.State> states, String message) {
      ContextUtils.checkUiThread();
      String text = "Mediated interstitial from " + this.adapterInfo.getNetworkName() + " " + message;
      // An EnumSet never contains null, so events that arrive before the state is first set are
      // ignored.
      if(states.contains(this.state)) {
         Log.println(Log.DEBUG, "AppBrain", text);
         return true;
      } else {
         Log.println(Log.DEBUG, "AppBrain", text + ", but ignoring because of unexpected state: " + this.state);
         return false;
      }
   }

   public final void onOpened() {
      if(this.checkState(EnumSet.of(MediatedInterstitial.State.OPENING), "opened")) {
         this.state = MediatedInterstitial.State.OPENED;
         ((InterstitialLoadCallback)this.callback).onOpened();
      }

   }

   public final void onOpenFailed(AdFailureReason reason) {
      if(this.checkState(EnumSet.of(MediatedInterstitial.State.OPENING), "failed to open: " + reason)) {
         this.destroy();
         ((InterstitialLoadCallback)this.callback).onFailedToOpen(reason);
      }

   }

   public final void onClosed() {
      // A close is accepted from OPENING as well as from OPENED.
      if(this.checkState(EnumSet.of(MediatedInterstitial.State.OPENING, MediatedInterstitial.State.OPENED), "closed")) {
         this.destroy();
         ((InterstitialLoadCallback)this.callback).onClosed();
      }

   }

   public final void destroy() {
      if(this.state != MediatedInterstitial.State.DESTROYED) {
         Log.println(Log.DEBUG, "AppBrain", "Destroying mediated interstitial from " + this.adapterInfo.getNetworkName());
         this.state = MediatedInterstitial.State.DESTROYED;
         this.loaderListener.onDestroyed();
      }

   }

   /**
    * These static accessors read and write the fields directly, with no checkState or UI-thread
    * check.
    */
   public static MediatedInterstitial.State getState(MediatedInterstitial interstitial) {
      return interstitial.state;
   }

   public static MediatedInterstitial.State setState(MediatedInterstitial interstitial, MediatedInterstitial.State state) {
      return interstitial.state = state;
   }

   public static MediationAdapterInfo getAdapterInfo(MediatedInterstitial interstitial) {
      return interstitial.adapterInfo;
   }

   public static MediatedInterstitial.Callback getCallback(MediatedInterstitial interstitial) {
      return interstitial.callback;
   }

   enum State {
      LOADING,
      LOADING_TIMEOUT,
      LOADED,
      OPENING,
      OPENED,
      DESTROYED;
   }

   interface Callback {
   }
}
