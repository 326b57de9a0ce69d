package unnamed;

/** A media message from a player, shown to the user. */
public class ErrorEvent {
    public final int type;
    public final String message;

    public ErrorEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
