package unnamed;

/**
 * Callback that sets the ad factory.
 */
public final class InitCallback implements ResultListener {
  public final BannerController owner;

  public InitCallback(BannerController bannerController) {
    owner = bannerController;
  }

  @Override
  public final void onResult(Object object) {
    BannerController bannerController = owner;
    AdFactory factory = (AdFactory) object;
    if (factory == null) {
      bannerController.adPolicy.prepare();
      factory = new BannerAdFactory(((AdHost)bannerController.host).getContext(), bannerController.adPolicy);
    }
    BannerController.bindSizeResolver(bannerController, factory);
  }
}
