/*
 * Reports a mapping that repeats a key, carrying both the mapping's start mark and the duplicate
 * key's mark.
 */
package unnamed;

public class DuplicateKeyException extends MarkedYamlException {

    public DuplicateKeyException(Mark contextMark, Object key, Mark problemMark) {
        super("while constructing a mapping", contextMark, "found duplicate key " + key.toString(),
            problemMark);
    }
}
