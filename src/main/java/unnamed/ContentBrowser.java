package unnamed;

/**
 * Browses a tree of media by path: folders and playable items.
 */
public interface ContentBrowser {
    ObservableStream<? extends BrowseEntry> browse(String[] path);

    BrowseContainer getCachedContainer(String containerName);
}
