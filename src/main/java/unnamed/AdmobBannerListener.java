/*
 * Forwards banner events from a Player-based ad view to an AdMob custom-event banner listener,
 * turning clicks and load outcomes into the listener's callbacks.
 */
package unnamed;

import com.appbrain.mediation.AdmobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public final class AdmobBannerListener implements BannerCallback {
    public final CustomEventBannerListener listener;
    public final Player adView;

    public AdmobBannerListener(AdmobAdapter adapter, CustomEventBannerListener listener, Player adView) {
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public final void notifyClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void notifyLoaded(boolean success) {
        if (success) {
            // The Player is cast to View, so a Player that is not a View subclass throws
            // ClassCastException here.
            this.listener.onAdLoaded((android.view.View) this.adView);
        } else {
            this.listener.onAdFailedToLoad(3);
        }
    }

}
