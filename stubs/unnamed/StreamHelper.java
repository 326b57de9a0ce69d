package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class StreamHelper {
    public interface StreamCallback {
        void readInto(java.io.InputStream inputStream, int length) throws java.io.IOException;
    }
}
