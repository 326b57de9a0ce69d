package unnamed;

/** Whether the player serves the portal page that is open (set when a page opens). */
public class PlayerStatus {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
