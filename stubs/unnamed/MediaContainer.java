// Stands in for Cling's DIDL Container (the UPnP stack, not served here).
package unnamed;

public class MediaContainer {
    public final String id;
    public final String parentId;
    public final String title;

    public MediaContainer(String id, String parentId, String title) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
    }
}
