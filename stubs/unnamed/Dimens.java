// Stands in for the ad SDK's (AppBrain) dp-to-pixel helper (its callers are orphans): declarations only.
package unnamed;

public final class Dimens {
    public static float density;

    public static int dp(float dp) {
        return 0;
    }
}
