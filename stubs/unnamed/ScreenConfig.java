// Stands in for the ad SDK's (AppBrain) screen look settings: no border set.
package unnamed;

public final class ScreenConfig {
    private static final ScreenConfig INSTANCE = new ScreenConfig();

    public BorderPreset borderPreset;
    public int borderColor;

    public static ScreenConfig getInstance() {
        return INSTANCE;
    }
}
