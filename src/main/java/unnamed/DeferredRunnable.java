/*
 * Runnable that makes its controller request an interstitial when run, so the request can be
 * handed to anything that runs a Runnable.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final MediatedInterstitialController owner;

    public DeferredRunnable(MediatedInterstitialController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MediatedInterstitialController.requestInterstitial(this.owner);
    }

}
