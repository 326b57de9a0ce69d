// Stand-in for ExoPlayer 2.10: TrackSelection, its members under the short names the code calls. Called members only.
package unnamed;

public interface ExoTrackSelection {
}
