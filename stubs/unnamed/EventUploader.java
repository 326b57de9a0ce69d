// Stands in for the ad SDK's (AppBrain) event uploader: the serial queue its uploads run on.
package unnamed;

public final class EventUploader {
    private static final EventUploader INSTANCE = new EventUploader();

    public final TaskQueue2 queue = new TaskQueue2();

    public static EventUploader getInstance() {
        return INSTANCE;
    }
}
