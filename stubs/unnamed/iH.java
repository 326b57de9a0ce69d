// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DefaultDataSourceFactory. Called members only.
package unnamed;

import android.content.Context;

public final class iH implements bH.a {
    public final Context context;
    public final gH listener;
    public final bH.a baseFactory;

    public iH(Context context, gH listener, bH.a baseFactory) {
        this.context = context;
        this.listener = listener;
        this.baseFactory = baseFactory;
    }
}
