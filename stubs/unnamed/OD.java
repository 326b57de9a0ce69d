// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): ExtractorMediaSource. Called members only.
package unnamed;

import android.net.Uri;

public final class OD extends xD {
    public final Uri uri;
    public final bH.a dataSourceFactory;
    public final EA extractorsFactory;

    public OD(Uri uri, bH.a dataSourceFactory, EA extractorsFactory, LoadErrorPolicy loadErrorPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
