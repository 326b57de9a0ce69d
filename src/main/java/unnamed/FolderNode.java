package unnamed;

/**
 * A device or a folder of a UPnP browse.
 */
public class FolderNode extends BrowseNode {
    public FolderNode(String id, String udn, String title) {
        this(id, udn, title, null);
    }

    public FolderNode(String id, String udn, String title, String parentId) {
        super(id, udn, title, parentId);
    }
}
