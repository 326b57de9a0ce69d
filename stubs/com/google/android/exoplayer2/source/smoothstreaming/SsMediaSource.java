// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import unnamed.ExoDataSource;
import unnamed.BaseMediaSource;

public final class SsMediaSource extends BaseMediaSource {
    public final Uri uri;

    public SsMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public final unnamed.DefaultSsChunkSource.Factory chunkSourceFactory;
        public final ExoDataSource.Factory manifestDataSourceFactory;
        public Factory(unnamed.DefaultSsChunkSource.Factory chunkSourceFactory, ExoDataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public Factory a(unnamed.FilteringManifestParser<?> value) {
            return this;
        }

        /**
         * Only keeps the URI; ExoPlayer's SsMediaSource would load the manifest through the
         * factory's data sources, which go unused here.
         */
        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri);
        }
    }
}
