/*
 * Media session callback that keeps a typed target. The constructor that takes a session ignores
 * its argument and leaves target null.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionCallback<T> extends MediaSessionCompat.Callback {
    public T target;

    public MediaSessionCallback(T target) {
        this.target = target;
    }

    public MediaSessionCallback(MediaSessionCompat mediaSession) {
        super();
    }
}
