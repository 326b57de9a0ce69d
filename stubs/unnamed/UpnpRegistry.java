// Stands in for Cling's Registry (the UPnP stack, not served here): the remote devices known.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UpnpRegistry {
    public final List<RemoteUpnpDevice> devices = new ArrayList<>();

    public synchronized void addDevice(RemoteUpnpDevice device) {
        devices.add(device);
    }

    public synchronized Collection<RemoteUpnpDevice> getRemoteDevices() {
        return new ArrayList<>(devices);
    }
}
