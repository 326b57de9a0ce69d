// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.Format): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

public final class Format {
    public final String id;
    public final String i;
    public final int n;
    public final int o;
    public final String A;
    public Metadata g;
    public int sampleRate = -1;

    public Format(String id, String sampleMimeType, int width, int height, String language) {
        this.id = id;
        this.i = sampleMimeType;
        this.n = width;
        this.o = height;
        this.A = language;
    }

    /** A log line describing the format. */
    public static Format createSampleFormat(String id, String sampleMimeType, String codecs, int bitrate, Object drmInitData) {
        // Codecs, bitrate and DRM data are dropped here; ExoPlayer's Format keeps them.
        return new Format(id, sampleMimeType, -1, -1, null);
    }

    public static Format createSampleFormat(String id, String sampleMimeType, long subsampleOffsetUs) {
        // Subsample offset is dropped; ExoPlayer keeps it.
        return new Format(id, sampleMimeType, -1, -1, null);
    }

    public static String c(Format format) {
        if (format == null) {
            return "null";
        }
        return "id=" + format.id + ", mimeType=" + format.i + (format.n > 0 ? ", res=" + format.n + "x" + format.o : "")
                + (format.A != null ? ", language=" + format.A : "");
    }
}
