// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DefaultHttpDataSourceFactory. Called members only.
package unnamed;

public final class kH implements bH.a {
    public final String userAgent;
    public final gH listener;

    public kH(String userAgent, gH listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
