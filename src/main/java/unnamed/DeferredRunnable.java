package unnamed;

public final class DeferredRunnable implements Runnable {
    public final InterstitialController2 owner;

    public DeferredRunnable(InterstitialController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InterstitialController2.requestInterstitial(this.owner);
    }

}
