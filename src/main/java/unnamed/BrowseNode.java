package unnamed;

/**
 * A node of a UPnP browse: container or item id, device UDN (for device nodes), display title and
 * parent id.
 */
public abstract class BrowseNode implements BrowseEntry {
    public final String id;
    public final String udn;
    public final String title;
    public final String parentId;

    public BrowseNode(String id, String udn, String title, String parentId) {
        this.id = id;
        this.udn = udn;
        this.title = title;
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", udn=" + udn + ", title=" + title + ", parentId=" + parentId + "}";
    }
}
