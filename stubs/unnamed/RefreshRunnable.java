// Stands in for the ad SDK's (AppBrain) posted banner refresh (its caller, BannerController, is an orphan): declarations only.
package unnamed;

public final class RefreshRunnable implements Runnable {
    public RefreshRunnable(BannerController owner) {
    }

    @Override
    public void run() {
    }
}
