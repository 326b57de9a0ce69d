// Stand-in for ExoPlayer 2.10: AudioCapabilitiesReceiver, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class AudioCapabilitiesReceiver {
    public final Context a;
    public final Listener b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BroadcastReceiver d;
    public final ExternalSurroundSoundSettingObserver e;
    public AudioCapabilities f;
    public boolean g;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        this.a = context.getApplicationContext();
        this.b = listener;
        this.d = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike ExoPlayer's receiver, this one does not skip the initial sticky
                // broadcast, so the first delivery can already notify the listener.
                AudioCapabilities capabilities = AudioCapabilities.a(context, intent);
                if (!capabilities.equals(f)) {
                    f = capabilities;
                    b.a(capabilities);
                }
            }
        };
        this.e = null;
    }

    public interface Listener {
        default void a(AudioCapabilities audioCapabilities) {}
    }

    public final class ExternalSurroundSoundSettingObserver extends ContentObserver {
        public final ContentResolver a;
        public final Uri b;

        public ExternalSurroundSoundSettingObserver(Handler handler, ContentResolver resolver, Uri uri) {
            super(handler);
            this.a = resolver;
            this.b = uri;
        }
    }
}
