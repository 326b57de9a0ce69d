// Stands in for Cling's DIDLContent (the UPnP stack, not served here): the folders and items of a container.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DidlContent {
    public final List<MediaContainer> containers = new ArrayList<>();
    public final List<MediaItem> items = new ArrayList<>();
}
