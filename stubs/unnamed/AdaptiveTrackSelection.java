// Stand-in for ExoPlayer 2.10: AdaptiveTrackSelection, its members under the short names the code calls. Called members only.
package unnamed;

public class AdaptiveTrackSelection {
    public static final class Factory {
    }
}
