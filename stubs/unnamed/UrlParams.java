// Stands in for the ad SDK's (AppBrain) click url parameters (its caller, BannerAdFactory, is an orphan): declarations only.
package unnamed;

public final class UrlParams {
    public static final class Builder {
        public void put(String key, String value) {
        }

        public void putPlacement(String placement) {
        }

        public void putRate(double rate) {
        }
    }
}
