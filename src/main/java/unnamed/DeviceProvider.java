package unnamed;

/** Provides one emulated device model. */
public interface DeviceProvider {
}
