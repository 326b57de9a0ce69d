// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): PlaybackParameters. Called members only.
package unnamed;

public final class Uy {
}
