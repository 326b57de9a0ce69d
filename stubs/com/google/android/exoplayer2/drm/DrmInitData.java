// Stand-in for ExoPlayer's DrmInitData: only the Parcel constructor its orphan creator calls.
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
    public DrmInitData(android.os.Parcel in) {}
}
