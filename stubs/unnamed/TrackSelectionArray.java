// Stand-in for ExoPlayer 2.10: TrackSelectionArray, its members under the short names the code calls. Called members only.
package unnamed;

public final class TrackSelectionArray {
    public final ExoTrackSelection[] b;
    public final int a;

    public TrackSelectionArray(ExoTrackSelection... selections) {
        this.b = selections;
        this.a = selections.length;
    }
}
