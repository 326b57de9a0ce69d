// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): ConcatenatingMediaSource. Called members only.
package unnamed;

import android.net.Uri;

public final class DD extends xD {
    public final LD[] sources;

    public DD(LD... sources) {
        this.sources = sources;
    }

    @Override
    public Uri getUri() {
        return ((xD) sources[0]).getUri();
    }
}
