// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.id3.PrivFrame): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.metadata.id3;

public final class PrivFrame extends Id3Frame {
    public final String b;
    public PrivFrame(String id, String b) {
        super(id);
        this.b = b;
    }
}
