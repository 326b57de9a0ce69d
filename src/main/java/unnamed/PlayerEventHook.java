package unnamed;

/** Hook on a VLC player's events (VlcMediaPlayer.EventCallback); it adds nothing to them. */
public final class PlayerEventHook implements VlcMediaPlayer.EventCallback {
    public final VlcMediaPlayer player;

    public PlayerEventHook(VlcMediaPlayer player) {
        this.player = player;
    }
}
