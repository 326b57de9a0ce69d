// Stand-in for ExoPlayer 2.10: DefaultHttpDataSourceFactory, its members under the short names the code calls. Called members only.
package unnamed;

public final class DefaultHttpDataSourceFactory implements ExoDataSource.Factory {
    public final String userAgent;
    public final DefaultBandwidthMeter listener;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
