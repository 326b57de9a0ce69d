package unnamed;

/** Hook on a VLC player's tracks (VlcMediaPlayer.TrackCallback); it adds nothing to them. */
public final class PlayerTrackHook implements VlcMediaPlayer.TrackCallback {
    public final VlcMediaPlayer player;

    public PlayerTrackHook(VlcMediaPlayer player) {
        this.player = player;
    }
}
