// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.source.hls.HlsMediaSource): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import unnamed.ExoDataSource;
import unnamed.BaseMediaSource;

public final class HlsMediaSource extends BaseMediaSource {
    public final Uri uri;

    public HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public final ExoDataSource.Factory dataSourceFactory;
        public Factory(ExoDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory a(unnamed.DefaultHlsPlaylistParserFactory value) {
            return this;
        }

        /**
         * Only keeps the URI; ExoPlayer's source loads playlists through this factory's data
         * source, which goes unused here.
         */
        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
