// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): MediaSource (LD.a MediaPeriodId). Called members only.
package unnamed;

public interface LD {
    class a {
    }
}
