// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.TrackGroupArray): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int b;
    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.b = groups.length;
    }

    public TrackGroup a(int index) {
        return groups[index];
    }
}
