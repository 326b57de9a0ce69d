package unnamed;

// Stands in for a renamed key/value buffer-cache library type (its callers are orphans): the members called.
public interface Cache {
    enum DataType {
        BYTE_ARRAY
    }
}
