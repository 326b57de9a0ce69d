// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): BaseMediaSource. Called members only.
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public abstract class xD implements LD {
    public final List<MD> listeners = new ArrayList<>();
    public Handler handler;

    /** The media this source loads. */
    public abstract Uri getUri();

    public final void a(Handler handler, MD listener) {
        this.handler = handler;
        listeners.add(listener);
    }

    public final void a(MD listener) {
        listeners.remove(listener);
    }
}
