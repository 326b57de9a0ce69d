// Stand-in for ExoPlayer 2.10: BaseMediaSource, its members under the short names the code calls. Called members only.
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaSource implements ExoMediaSource {
    public final List<MediaSourceEventListener> listeners = new ArrayList<>();
    public Handler handler;

    /** The media this source loads. */
    public abstract Uri getUri();

    public final void a(Handler handler, MediaSourceEventListener listener) {
        this.handler = handler;
        listeners.add(listener);
    }

    public final void a(MediaSourceEventListener listener) {
        listeners.remove(listener);
    }
}
