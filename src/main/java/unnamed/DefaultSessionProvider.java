package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/** Holds the media session of the playing player, if one is open. */
public class DefaultSessionProvider implements SessionProvider, PlaybackSession {
    public MediaSessionCompat mediaSession;
    public SessionCallback callback;
}
