package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public interface DataReader {
    int read(byte[] target, int offset, int length) throws java.io.IOException;
}
