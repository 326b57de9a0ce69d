/*
 * Handles the result of a banner availability check for a BannerController. On false it clears the
 * controller's size resolver; on true it either requests a network banner through the AdLoader
 * singleton or builds a local BannerAdFactory and refreshes the view.
 */
package unnamed;

import android.content.Context;

public final class BannerLoadCallback implements ResultCallback {
    public final BannerController owner;

    @Override
    public final void onResult(Object obj) {
        // obj must be a non-null Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean loaded = (Boolean) obj;
        Integer placementId = null;
        if (loaded) {
            BannerController controller = this.owner;
            boolean useNetworkBanner;
            if (!((AdHost) controller.host).isLocalAdAvailable()) {
                controller.adPolicy.prepare();
                // Remote value "nbp", default 0.05, so Math.random() falls below it on about 1 in
                // 20 loads; 0 turns the network path off and 1 or more always takes it, but only
                // while no local ad is available.
                double probability = RemoteConfig.getDouble("nbp", 0.05);
                // Only a sampled share of loads goes through the network banner.
                if (Math.random() < probability) {
                    useNetworkBanner = true;
                } else {
                    useNetworkBanner = false;
                }
            } else {
                useNetworkBanner = false;
            }
            Context context = ((AdHost) controller.host).getContext();
            if (useNetworkBanner) {
                controller.adPolicy.prepare();
            }
            Context wrappedContext = ContextUtils.wrap(context);
            if (useNetworkBanner) {
                AdConfig adPolicy = controller.adPolicy;
                ResultListener stateListener = controller.stateListener;
                Placement placement = adPolicy.placement;
                // placementId stays null when the policy has no placement.
                if (placement != null) {
                    placementId = placement.getId();
                }
                AdFormat adType = AdFormat.BANNER;
                // The AdLoader singleton is created lazily on first use.
                if (AdLoader.instance == null) {
                    AdLoader.instance = new AdLoader();
                }
                AdLoader.instance.load(adType, placementId, adPolicy.sessionId, new PendingBannerRequest(stateListener, wrappedContext, adPolicy));
            } else {
                AdConfig adPolicy = controller.adPolicy;
                controller.sizeResolver = new BannerAdFactory(wrappedContext, adPolicy);
                controller.updateAdView();
                controller.finishLoad();
            }
            return;
        }
        BannerController.bindSizeResolver(this.owner, null);
    }

    public BannerLoadCallback(BannerController bannerController) {
        this.owner = bannerController;
    }
}
