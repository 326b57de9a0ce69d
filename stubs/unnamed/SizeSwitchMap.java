// Stands in for the ad SDK's (AppBrain) switch map over banner size kinds.
package unnamed;

public final class SizeSwitchMap {
    public static final int[] INDEX = {1, 2, 3};
}
