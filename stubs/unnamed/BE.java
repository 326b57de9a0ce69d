// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DashManifestParser. Called members only.
package unnamed;

public final class BE {
}
