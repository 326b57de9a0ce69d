package unnamed;

/** The box's storage engine as the firmware model hands it out (StorageManager). */
public interface StorageEngine {
}
