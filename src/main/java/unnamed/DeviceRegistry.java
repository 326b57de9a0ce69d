package unnamed;

/** The registry of the emulated device models. */
public interface DeviceRegistry {
}
