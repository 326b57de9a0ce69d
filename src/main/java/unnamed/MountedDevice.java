package unnamed;

/**
 * A storage device that the box shows under /media.
 */
public interface MountedDevice {
}
