package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A playable item of a UPnP browse; its children are the item's resources.
 */
public class ContainerNode extends BrowseNode implements BrowseContainer {
    public final List<FileInfo> children = new ArrayList<>();

    public ContainerNode(String id, String udn, String title, String parentId) {
        super(id, udn, title, parentId);
    }
}
