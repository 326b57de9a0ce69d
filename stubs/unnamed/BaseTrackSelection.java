// Stand-in for ExoPlayer 2.10: BaseTrackSelection, its members under the short names the code calls. Called members only.
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public class BaseTrackSelection implements ExoTrackSelection {
    public final TrackGroup a;
    public final int[] c;
    public final Format[] d;

    public BaseTrackSelection(TrackGroup group, int... tracks) {
        this.a = group;
        this.c = tracks;
        this.d = new Format[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            d[i] = group.a(tracks[i]);
        }
    }

    /** The index in this selection of the group's track, or -1. */
    public final int a(int indexInTrackGroup) {
        for (int i = 0; i < c.length; i++) {
            if (c[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }
}
