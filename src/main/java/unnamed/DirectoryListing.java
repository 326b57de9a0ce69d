package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders (names ending in "/") and files of a directory of the box.
 */
public class DirectoryListing {
    public final List<String> directories = new ArrayList<>();
    public final List<FileEntry> files = new ArrayList<>();
}
