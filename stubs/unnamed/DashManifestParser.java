// Stand-in for ExoPlayer 2.10: DashManifestParser, its members under the short names the code calls. Called members only.
package unnamed;

public final class DashManifestParser {
}
