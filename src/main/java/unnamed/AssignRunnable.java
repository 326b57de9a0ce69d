package unnamed;

public final class AssignRunnable implements Runnable {
    public final PlayerEntry entry;
    public final Player player;

    public AssignRunnable(Player player, PlayerEntry entry) {
        this.player = player;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Makes the entry given at construction the player's current entry.
        Player.getState(this.player).current = this.entry;
    }
}
