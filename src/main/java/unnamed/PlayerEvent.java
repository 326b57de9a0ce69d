package unnamed;

/** A player state or notice posted to the page (see PlayerBridge.onPlayerEvent). */
public class PlayerEvent {
    public final int action;
    public boolean handled;

    public PlayerEvent(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "PlayerEvent(" + action + ")";
    }
}
