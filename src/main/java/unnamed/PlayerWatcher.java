package unnamed;

/** Logs the state changes of a player. */
public class PlayerWatcher {
    public final Player player;

    public PlayerWatcher(Player player) {
        this.player = player;
    }
}
