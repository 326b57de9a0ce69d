package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionCallback extends MediaSessionCompat.Callback {

    public MediaSessionCallback(MediaSessionCompat mediaSession) {
        super();
    }
}
