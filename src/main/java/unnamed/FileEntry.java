package unnamed;

/**
 * A file of a directory listing: its name, size in bytes and last modification time.
 */
public class FileEntry {
    public final String name;
    public final long size;
    public final long modified;

    public FileEntry(String name, long size, long modified) {
        this.name = name;
        this.size = size;
        this.modified = modified;
    }
}
