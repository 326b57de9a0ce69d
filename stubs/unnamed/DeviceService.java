// Stands in for Cling's Service (the UPnP stack, not served here): a service of a device and its type.
package unnamed;

public class DeviceService {
    public final ServiceType serviceType;

    public DeviceService(String type) {
        this.serviceType = new ServiceType(type);
    }

    public static class ServiceType {
        public final String type;

        public ServiceType(String type) {
            this.type = type;
        }
    }
}
