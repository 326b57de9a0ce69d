// Stands in for the ad SDK's (AppBrain) posted banner refresh: re-checks the banner size.
package unnamed;

public final class RefreshRunnable implements Runnable {
    public final BannerController owner;

    public RefreshRunnable(BannerController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkSizeChanged();
    }
}
