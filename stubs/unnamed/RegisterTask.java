package unnamed;

// Stands in for the ad SDK's (AppBrain) posted registration of an ad listener (its caller, AdRegistry, is an orphan): declarations only.
public final class RegisterTask implements Runnable {
    public RegisterTask(int id, InterstitialListener ad) {
    }

    @Override
    public void run() {
    }
}
