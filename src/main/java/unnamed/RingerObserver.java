/*
 * Registers itself on construction for changes to the system settings and to every URI below them.
 * On each change it reads the current music stream volume and passes it to the callback. Any
 * settings change triggers a report, so the callback can receive the same volume more than once.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/** Watches the system settings and reports the media volume to its callback. */
public class RingerObserver extends ContentObserver {
    public final Context context;
    public final VolumeObserverCallback callback;

    public RingerObserver(Context context, Handler handler, VolumeObserverCallback callback) {
        super(handler);
        this.context = context;
        this.callback = callback;
        // Registration happens in the constructor, so the observer is live as soon as it is built.
        // The callback fields are assigned first so that a change arriving at once finds them set.
        context.getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Reading the volume when the change arrives gives the level after the change, whichever
        // setting changed.
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        callback.onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
