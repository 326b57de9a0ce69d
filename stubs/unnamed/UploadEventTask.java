// Stands in for the ad SDK's (AppBrain) upload of one conversion event: writes it to the debug log (no network).
package unnamed;

import android.util.Log;

public final class UploadEventTask implements Runnable {
    public final EventUploader uploader;
    public final ConversionEvent event;
    public final long delayMillis;

    public UploadEventTask(EventUploader uploader, ConversionEvent event, long delayMillis) {
        this.uploader = uploader;
        this.event = event;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        Log.d("AppBrain", "conversion event " + event);
    }
}
