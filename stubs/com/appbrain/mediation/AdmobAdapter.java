// Stands in for the ad SDK's (AppBrain) AdMob mediation adapter: plainest form (its callers only pass it).
package com.appbrain.mediation;

public class AdmobAdapter {}
