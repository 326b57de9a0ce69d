package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Forwards the prepare callbacks to the session callback.
 */
public class MediaSessionCallback2<T extends MediaSessionListener> extends MediaSessionCallback<T> {
  public MediaSessionCallback2(T callback) {
    super(callback);
  }

  @Override
  public void onPrepare() {
    ((MediaSessionCompat.a.d) target).this$0$$.d();
  }

  @Override
  public void onPrepareFromMediaId(String mediaId, Bundle extras) {
    MediaSessionCompat.a(extras);
    ((MediaSessionCompat.a.d) target).this$0$$.d(mediaId, extras);
  }

  @Override
  public void onPrepareFromSearch(String query, Bundle extras) {
    MediaSessionCompat.a(extras);
    ((MediaSessionCompat.a.d) target).this$0$$.e(query, extras);
  }

  @Override
  public void onPrepareFromUri(Uri uri, Bundle extras) {
    MediaSessionCompat.a(extras);
    ((MediaSessionCompat.a.d) target).this$0$$.b(uri, extras);
  }
}
