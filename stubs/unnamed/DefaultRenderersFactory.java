// Stand-in for ExoPlayer 2.10: DefaultRenderersFactory, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.Context;

public final class DefaultRenderersFactory {
    public final Context a;
    public int c;

    public DefaultRenderersFactory(Context context) {
        this.a = context;
    }
}
