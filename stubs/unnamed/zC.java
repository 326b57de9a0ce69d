// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): MediaCodecUtil (zC.b DecoderQueryException). Called members only.
package unnamed;

public final class zC {
    public static class b extends Exception {
        public b(Throwable cause) {
            super(cause);
        }
    }
}
