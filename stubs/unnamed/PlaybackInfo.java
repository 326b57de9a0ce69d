// Stand-in for ExoPlayer 2.10: PlaybackInfo, its members under the short names the code calls. Called members only.
package unnamed;

public final class PlaybackInfo {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int g = 1;
}
