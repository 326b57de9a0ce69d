// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DefaultRenderersFactory. Called members only.
package unnamed;

import android.content.Context;

public final class Ey {
    public final Context a;
    public int c;

    public Ey(Context context) {
        this.a = context;
    }
}
