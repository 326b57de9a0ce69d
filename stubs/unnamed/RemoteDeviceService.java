// Stands in for Cling's RemoteService (the UPnP stack, not served here). As a ContentDirectory it
// answers Browse from the content a run puts in it: containerId -> its folders and items.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RemoteDeviceService extends DeviceService {
    public final Map<String, DidlContent> content = new HashMap<>();

    public RemoteDeviceService(String type) {
        super(type);
    }

    public synchronized DidlContent browse(String containerId, BrowseMode mode) {
        DidlContent found = content.get(containerId);
        return found != null ? found : new DidlContent();
    }

    public synchronized DidlContent contentOf(String containerId) {
        DidlContent found = content.get(containerId);
        if (found == null) {
            content.put(containerId, found = new DidlContent());
        }
        return found;
    }
}
