// Stand-in for ExoPlayer 2.10: ConcatenatingMediaSource, its members under the short names the code calls. Called members only.
package unnamed;

import android.net.Uri;

public final class ConcatenatingMediaSource extends BaseMediaSource {
    public final ExoMediaSource[] sources;

    public ConcatenatingMediaSource(ExoMediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public Uri getUri() {
        return ((BaseMediaSource) sources[0]).getUri();
    }
}
