package unnamed;

// Stands in for a key/value buffer-cache type of a library that its callers (PairedBufferCache, an orphan) do not name: the members called.
public interface Cache {
    enum DataType {
        BYTE_ARRAY
    }
}
