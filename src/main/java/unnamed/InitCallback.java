/*
 * Receives an ad factory as a result and binds it to the owning BannerController's size resolver;
 * a null result prepares the ad policy and builds a BannerAdFactory instead.
 */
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
    AdFactory factory = (AdFactory) object;
    if (factory == null) {
      owner.adPolicy.prepare();
      factory = new BannerAdFactory(((AdHost) owner.host).getContext(), owner.adPolicy);
    }
    BannerController.bindSizeResolver(owner, factory);
  }
}
