// Stands in for the ad SDK's (AppBrain) readiness state: plainest form, members its callers use.
package unnamed;

public abstract class AdState {
    public static AdState instance;

    public abstract boolean isReady();
}
