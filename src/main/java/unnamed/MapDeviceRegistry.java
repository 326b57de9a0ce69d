package unnamed;

import java.util.Map;

/** The emulated device models, each key with its provider. */
public class MapDeviceRegistry implements DeviceRegistry {
    public final Map<DeviceKey, DeviceProvider> devices;

    public MapDeviceRegistry(Map<DeviceKey, DeviceProvider> devices) {
        this.devices = devices;
    }
}
