// Stands in for the ad SDK's (AppBrain) banner event callback.
package unnamed;

public interface BannerCallback {
    void notifyClicked();

    void notifyLoaded(boolean success);
}
