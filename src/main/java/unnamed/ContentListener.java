/*
 * Records, under the object's lock, the items the portal last listed along with their content
 * type, and the content id it last played. clear empties only the item list and leaves contentType
 * and contentId as they were.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the portal last listed (channels = 1, VOD = 2) and the content id it last played. */
public class ContentListener {
    public static final class Item {
        public final int id;
        public final String title;
        public final String logo;

        public Item(int id, String title, String logo) {
            this.id = id;
            this.title = title;
            this.logo = logo;
        }
    }

    public final List<Item> items = new ArrayList<>();
    public int contentType;
    public int contentId;

    public synchronized void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized void addItem(Integer id, String title, String logo) {
        // A null id is stored as 0, because Item holds a primitive int.
        items.add(new Item(id == null ? 0 : id, title, logo));
    }

    public synchronized void onContentId(int contentId) {
        this.contentId = contentId;
    }
}
