// Stand-in for ExoPlayer 2.10: BehindLiveWindowException, its members under the short names the code calls. Called members only.
package unnamed;

public final class BehindLiveWindowException extends java.io.IOException {
}
