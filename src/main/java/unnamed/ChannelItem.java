package unnamed;

/** A channel of the portal's list: its number, and the list type it belongs to. */
public class ChannelItem implements PlaylistItem {
    public final int number;
    public final int type;

    public ChannelItem(int number, int type) {
        this.number = number;
        this.type = type;
    }

    public boolean matches(int number, int type) {
        return this.number == number && this.type == type;
    }
}
