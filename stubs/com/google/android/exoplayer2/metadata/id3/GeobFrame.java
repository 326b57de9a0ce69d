// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.id3.GeobFrame): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.metadata.id3;

public final class GeobFrame extends Id3Frame {
    public final String b;
    public final String c;
    public final String d;
    public GeobFrame(String id, String b, String c, String d) {
        super(id);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
