// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): MediaCodecRenderer (vC.a DecoderInitializationException). Called members only.
package unnamed;

public abstract class vC {
    public static class a extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        public a(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
