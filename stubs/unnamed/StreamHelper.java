package unnamed;

// Stands in for a library that its callers do not name (called by BufferedStreamReader; no job reaches them): plainest form, members its callers use.
public final class StreamHelper {
    public interface StreamCallback {
        void readInto(java.io.InputStream inputStream, int length) throws java.io.IOException;
    }
}
