package com.appbrain.mediation;

// Stands in for the ad SDK's mediation interstitial adapter (no job reaches its callers): its callback type.
public interface AppBrainInterstitialAdapter {
    interface a {}
}
