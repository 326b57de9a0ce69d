// Stand-in for ExoPlayer 2.10: DefaultDashChunkSource, its members under the short names the code calls. Called members only.
package unnamed;

public final class DefaultDashChunkSource {
    public static final class Factory {
        public final ExoDataSource.Factory dataSourceFactory;

        public Factory(ExoDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
