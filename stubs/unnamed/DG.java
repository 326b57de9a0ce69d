// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): TrackSelection. Called members only.
package unnamed;

public interface DG {
}
