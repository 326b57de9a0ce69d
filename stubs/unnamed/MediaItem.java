// Stands in for Cling's DIDL Item (the UPnP stack, not served here): an item and its resources.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MediaItem {
    public final String id;
    public final String parentId;
    public final String title;
    public final List<MediaResource> resources = new ArrayList<>();

    public MediaItem(String id, String parentId, String title) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
    }
}
