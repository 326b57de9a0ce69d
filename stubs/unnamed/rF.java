// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DefaultSsChunkSource (rF.a its Factory). Called members only.
package unnamed;

public final class rF {
    public static final class a {
        public final bH.a dataSourceFactory;

        public a(bH.a dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
