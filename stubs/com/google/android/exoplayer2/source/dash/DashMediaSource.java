// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.dash.DashMediaSource): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import unnamed.ExoDataSource;
import unnamed.BaseMediaSource;

public final class DashMediaSource extends BaseMediaSource {
    public final Uri uri;

    public DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public final unnamed.DefaultDashChunkSource.Factory chunkSourceFactory;
        public final ExoDataSource.Factory manifestDataSourceFactory;
        public Factory(unnamed.DefaultDashChunkSource.Factory chunkSourceFactory, ExoDataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public Factory a(unnamed.FilteringManifestParser<?> value) {
            return this;
        }

        /**
         * Only keeps the URI; ExoPlayer's DashMediaSource would load the manifest through the
         * factory's data sources, which go unused here.
         */
        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
