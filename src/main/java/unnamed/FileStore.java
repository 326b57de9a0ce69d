package unnamed;

/** The app's session files (its cache directory). */
public interface FileStore {
    void clear();
}
