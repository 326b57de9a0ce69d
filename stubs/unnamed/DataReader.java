package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public interface DataReader {
    int read(byte[] target, int offset, int length) throws java.io.IOException;
}
