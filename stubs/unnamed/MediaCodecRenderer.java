// Stand-in for ExoPlayer 2.10: MediaCodecRenderer, its members under the short names the code calls. Called members only.
package unnamed;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        public DecoderInitializationException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
