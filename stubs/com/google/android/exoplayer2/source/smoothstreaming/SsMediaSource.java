// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import unnamed.bH;
import unnamed.xD;

public final class SsMediaSource extends xD {
    public final Uri uri;

    public SsMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public final unnamed.rF.a chunkSourceFactory;
        public final bH.a manifestDataSourceFactory;
        public Factory(unnamed.rF.a chunkSourceFactory, bH.a manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public Factory a(unnamed.gD<?> value) {
            return this;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri);
        }
    }
}
