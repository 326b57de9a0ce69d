// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): BehindLiveWindowException. Called members only.
package unnamed;

public final class XD extends java.io.IOException {
}
