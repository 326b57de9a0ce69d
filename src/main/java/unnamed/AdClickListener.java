/*
 * Turns a click on a banner into a full ad launch. onClick builds an AdRequest from the stored
 * placement and the owner's config options, and wraps it as banner-sourced, click-originated
 * launch params that carry the index. It shows the ad from the activity behind the owner's
 * context, then reports the click to that same config.
 */
package unnamed;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final BannerAdFactory owner;
    public final int index;
    public final Placement placement;

    public AdClickListener(BannerAdFactory bannerAdFactory, Placement placement, int i) {
        this.owner = bannerAdFactory;
        this.placement = placement;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.placement = placement;
        builder.setOptions(BannerAdFactory.getConfig(owner).options);
        AdRequest request = new AdRequest(builder);
        AdLauncher.Params params = new AdLauncher.Params(request, AdSource.BANNER);
        params.index = index;
        params.fromClick = true;
        AdLauncher.show(ContextUtils.getActivity(BannerAdFactory.getContext(owner)), params);
        BannerAdFactory.getConfig(owner).onClicked();
    }
}
