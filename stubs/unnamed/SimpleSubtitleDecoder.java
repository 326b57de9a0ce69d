package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public abstract class SimpleSubtitleDecoder {
    public SimpleSubtitleDecoder(String name) {}

    public abstract Subtitle decode(byte[] data, int size, boolean reset) throws SubtitleDecoderException;
}
