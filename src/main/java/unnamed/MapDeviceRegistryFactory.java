package unnamed;

import java.util.Map;

/** Builds the device registry from the map of device models. */
public final class MapDeviceRegistryFactory implements ValueProvider<MapDeviceRegistry> {
    public final ValueProvider<Map<DeviceKey, DeviceProvider>> devices;

    public MapDeviceRegistryFactory(ValueProvider<Map<DeviceKey, DeviceProvider>> devices) {
        this.devices = devices;
    }

    @Override
    public MapDeviceRegistry get() {
        return new MapDeviceRegistry(devices.get());
    }
}
