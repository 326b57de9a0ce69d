/*
 * Holds a player and an index, and when run passes that index to the dispatch method of the
 * player's callback.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int index;
    public final AdPlayer player;

    public DispatchRunnable(AdPlayer owner, int index) {
        player = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        AdPlayer.getCallback(player).dispatch(index);
    }
}
