/*
 * Sets the given PlayerEntry as the player's current state entry when run, so the assignment can
 * be scheduled instead of done at once.
 */
package unnamed;

public final class AssignRunnable implements Runnable {
    public final PlayerEntry entry;
    public final AdPlayer player;

    public AssignRunnable(AdPlayer player, PlayerEntry entry) {
        this.player = player;
        this.entry = entry;
    }

    @Override
    public final void run() {
        AdPlayer.getState(this.player).current = this.entry;
    }
}
