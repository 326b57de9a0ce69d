// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DefaultDashChunkSource (wE.a its Factory). Called members only.
package unnamed;

public final class wE {
    public static final class a {
        public final bH.a dataSourceFactory;

        public a(bH.a dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
