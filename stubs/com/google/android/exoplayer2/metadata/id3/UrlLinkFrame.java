// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.id3.UrlLinkFrame): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.metadata.id3;

public final class UrlLinkFrame extends Id3Frame {
    public final String b;
    public final String c;
    public UrlLinkFrame(String id, String b, String c) {
        super(id);
        this.b = b;
        this.c = c;
    }
}
