package unnamed;

/**
 * When posted, runs Player.runScheduled for its owner.
 */
public final class CallbackRunnable implements Runnable {
    public final Player owner;

    public CallbackRunnable(Player owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Player.runScheduled(this.owner);
    }
}
