// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.id3.ApicFrame): called members only; the id field keeps the renamed name the code reads.
package com.google.android.exoplayer2.metadata.id3;

public final class ApicFrame extends Id3Frame {
    public final String mimeType;
    public final String description;
    public ApicFrame(String id, String mimeType, String description) {
        super(id);
        this.mimeType = mimeType;
        this.description = description;
    }
}
