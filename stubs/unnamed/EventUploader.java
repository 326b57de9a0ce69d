// Stands in for the ad SDK's (AppBrain) event uploader: the serial queue its uploads run on.
package unnamed;

public final class EventUploader {
    private static final EventUploader INSTANCE = new EventUploader();

    public final SerialTaskQueue queue = new SerialTaskQueue();

    public static EventUploader getInstance() {
        return INSTANCE;
    }
}
