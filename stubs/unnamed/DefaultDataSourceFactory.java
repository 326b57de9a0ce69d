// Stand-in for ExoPlayer 2.10: DefaultDataSourceFactory, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.Context;

public final class DefaultDataSourceFactory implements ExoDataSource.Factory {
    public final Context context;
    public final DefaultBandwidthMeter listener;
    public final ExoDataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, ExoDataSource.Factory baseFactory) {
        this.context = context;
        this.listener = listener;
        this.baseFactory = baseFactory;
    }
}
