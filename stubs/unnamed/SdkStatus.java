// Stands in for the ad SDK's (AppBrain) enabled state: plainest form, members its callers use.
package unnamed;

public abstract class SdkStatus {
    public static SdkStatus instance;

    public abstract boolean isEnabled();
}
