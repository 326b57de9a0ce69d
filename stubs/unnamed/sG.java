// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AdaptiveTrackSelection (sG.c its Factory). Called members only.
package unnamed;

public class sG {
    public static final class c {
    }
}
