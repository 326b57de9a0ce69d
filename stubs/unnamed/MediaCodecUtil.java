// Stand-in for ExoPlayer 2.10: MediaCodecUtil, its members under the short names the code calls. Called members only.
package unnamed;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
