package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public class Id3Decoder {
    public static int ID3_TAG;

    public interface FrameDecoderFactory {}

    public Id3Decoder(FrameDecoderFactory factory) {}

    public com.google.android.exoplayer2.metadata.Metadata decode(byte[] data, int size) {
        return null;
    }
}
