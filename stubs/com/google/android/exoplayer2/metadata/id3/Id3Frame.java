// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.id3.Id3Frame): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;

public abstract class Id3Frame implements Metadata.Entry {
    public final String a;

    public Id3Frame(String id) {
        this.a = id;
    }
}
