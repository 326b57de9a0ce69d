package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Exposes the API 21 controller implementation through a public constructor.
 */
public class MediaControllerCompatImpl extends MediaControllerCompat$MediaControllerImplApi21 {

  /**
   * RemoteException comes from the superclass constructor and is passed on.
   */
  public MediaControllerCompatImpl(Context context, MediaSessionCompat.Token session)
      throws RemoteException {
    super(context, session);
  }
}
