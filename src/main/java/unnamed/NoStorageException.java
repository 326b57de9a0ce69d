package unnamed;

/**
 * An update cannot be downloaded: there is no storage to put it.
 */
public class NoStorageException extends Exception {
}
