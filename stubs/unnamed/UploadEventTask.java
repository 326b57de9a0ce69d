// Stands in for the ad SDK's (AppBrain) upload of one conversion event (its caller, EventLogger, is an orphan): declarations only.
package unnamed;

public final class UploadEventTask implements Runnable {
    public UploadEventTask(EventUploader uploader, ConversionEvent event, long delayMillis) {
    }

    @Override
    public void run() {
    }
}
