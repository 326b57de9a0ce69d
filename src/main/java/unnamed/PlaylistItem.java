package unnamed;

/** An item of the played list (a channel). */
public interface PlaylistItem {
}
