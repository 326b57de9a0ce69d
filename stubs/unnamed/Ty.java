// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): PlaybackInfo. Called members only.
package unnamed;

public final class Ty {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int g = 1;
}
