package unnamed;

/** The key of an emulated device model. */
public interface DeviceKey {
}
