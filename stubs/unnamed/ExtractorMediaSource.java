// Stand-in for ExoPlayer 2.10: ExtractorMediaSource, its members under the short names the code calls. Called members only.
package unnamed;

import android.net.Uri;

public final class ExtractorMediaSource extends BaseMediaSource {
    public final Uri uri;
    public final ExoDataSource.Factory dataSourceFactory;
    public final DefaultExtractorsFactory extractorsFactory;

    public ExtractorMediaSource(Uri uri, ExoDataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, LoadErrorPolicy loadErrorPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
