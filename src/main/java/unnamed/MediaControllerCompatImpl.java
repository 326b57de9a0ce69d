/*
 * The constructor builds a MediaControllerCompat from the context and session token, keeps no
 * reference to it, and lets its RemoteException reach the caller.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaControllerCompatImpl {

  public MediaControllerCompatImpl(Context context, MediaSessionCompat.Token session)
      throws RemoteException {
    new MediaControllerCompat(context, session);
  }
}
