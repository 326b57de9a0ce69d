package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public interface SampleSink {
    void format(com.google.android.exoplayer2.Format format);

    void sampleData(ByteArrayReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
