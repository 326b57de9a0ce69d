// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.Metadata): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
    public final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int a() {
        return entries.length;
    }

    public Entry a(int index) {
        return entries[index];
    }

    public interface Entry {
    }
}
