/*
 * Runnable that calls the static AdRefresher.refresh with the refresher it was built with.
 */
package unnamed;

public final class DelegatedRunnable implements Runnable {
    public final AdRefresher owner;

    @Override
    public final void run() {
        AdRefresher.refresh(this.owner);
    }

    public DelegatedRunnable(AdRefresher refresher) {
        this.owner = refresher;
    }
}
