// Stands in for Cling's RemoteDevice (the UPnP stack, not served here): a device and its services.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RemoteUpnpDevice extends UpnpDevice {
    public final List<RemoteDeviceService> services = new ArrayList<>();

    public RemoteUpnpDevice(String udn, String friendlyName) {
        super(udn, friendlyName);
    }

    public List<RemoteDeviceService> getServices() {
        return services;
    }
}
