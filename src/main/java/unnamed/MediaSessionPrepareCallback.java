/*
 * Relays the four prepare callbacks to the wrapped session callback held in target, unchanged
 * apart from preparing extras.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Forwards the prepare callbacks to the session callback.
 */
public class MediaSessionPrepareCallback<T extends MediaSessionCompat.Callback> extends MediaSessionCallback<T> {
  public MediaSessionPrepareCallback(T callback) {
    super(callback);
  }

  @Override
  public void onPrepare() {
    // This callback carries no extras, so it forwards with nothing to prepare.
    target.onPrepare();
  }

  @Override
  public void onPrepareFromMediaId(String mediaId, Bundle extras) {
    // Sets the session's class loader on extras before forwarding, so parcelables inside can be
    // unmarshalled by the target.
    MediaSessionCompat.ensureClassLoader(extras);
    target.onPrepareFromMediaId(mediaId, extras);
  }

  @Override
  public void onPrepareFromSearch(String query, Bundle extras) {
    MediaSessionCompat.ensureClassLoader(extras);
    target.onPrepareFromSearch(query, extras);
  }

  @Override
  public void onPrepareFromUri(Uri uri, Bundle extras) {
    MediaSessionCompat.ensureClassLoader(extras);
    target.onPrepareFromUri(uri, extras);
  }
}
