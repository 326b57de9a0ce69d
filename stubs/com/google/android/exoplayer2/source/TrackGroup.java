// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.TrackGroup): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int a;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.a = formats.length;
    }

    public TrackGroup(android.os.Parcel in) {
        this(new Format[0]);
    }

    public Format a(int index) {
        return formats[index];
    }
}
