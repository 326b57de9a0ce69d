// Stands in for the AdMob SDK's custom event banner listener: the members its callers use.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onAdClicked();

    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);
}
