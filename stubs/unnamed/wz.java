// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AudioCapabilitiesReceiver. Called members only.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class wz {
    public final Context a;
    public final c b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BroadcastReceiver d;
    public final a e;
    public uz f;
    public boolean g;

    public wz(Context context, c listener) {
        this.a = context.getApplicationContext();
        this.b = listener;
        this.d = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                uz capabilities = uz.a(context, intent);
                if (!capabilities.equals(f)) {
                    f = capabilities;
                    b.a(capabilities);
                }
            }
        };
        this.e = null;
    }

    public interface c {
        default void a(uz audioCapabilities) {}
    }

    public final class a extends ContentObserver {
        public final ContentResolver a;
        public final Uri b;

        public a(Handler handler, ContentResolver resolver, Uri uri) {
            super(handler);
            this.a = resolver;
            this.b = uri;
        }
    }
}
