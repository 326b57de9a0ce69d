package unnamed;

/** Told when the system media volume changes. */
public interface VolumeObserverCallback {
    default void onVolumeChanged(int volume) {
    }
}
