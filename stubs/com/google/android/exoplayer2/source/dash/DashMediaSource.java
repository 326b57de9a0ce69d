// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.dash.DashMediaSource): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import unnamed.bH;
import unnamed.xD;

public final class DashMediaSource extends xD {
    public final Uri uri;

    public DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public final unnamed.wE.a chunkSourceFactory;
        public final bH.a manifestDataSourceFactory;
        public Factory(unnamed.wE.a chunkSourceFactory, bH.a manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public Factory a(unnamed.gD<?> value) {
            return this;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
