package unnamed;

/**
 * When posted, runs AdPlayer.runScheduled for its owner.
 */
public final class CallbackRunnable implements Runnable {
    public final AdPlayer owner;

    public CallbackRunnable(AdPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdPlayer.runScheduled(this.owner);
    }
}
