package unnamed;

public class DuplicateKeyException extends wgb {

    /**
     * key must not be null, because toString() is called on it.
     */
    public DuplicateKeyException(Hgb contextMark, Object key, Hgb problemMark) {
        super("while constructing a mapping", contextMark, "found duplicate key " + key.toString(),
            problemMark);
    }
}
