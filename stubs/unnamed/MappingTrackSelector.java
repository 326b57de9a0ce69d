// Stand-in for ExoPlayer 2.10: MappingTrackSelector, its members under the short names the code calls. Called members only.
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    public MappedTrackInfo c;

    public static final class MappedTrackInfo {
        public final int a;
        public final int[] rendererTypes;
        public final TrackGroupArray[] c;
        /** Format support per renderer, group and track (4 = handled). */
        public final int[][][] e;
        public final TrackGroupArray f;

        public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] groups, int[][][] formatSupport, TrackGroupArray unmapped) {
            this.a = rendererTypes.length;
            this.rendererTypes = rendererTypes;
            this.c = groups;
            this.e = formatSupport;
            this.f = unmapped;
        }

        public int a(int rendererIndex, int groupIndex, int trackIndex) {
            return e[rendererIndex][groupIndex][trackIndex] & 7;
        }

        /** Adaptive support of a group: 0 (not adaptive) for the one-track groups here. */
        public int a(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            return 0;
        }
    }
}
