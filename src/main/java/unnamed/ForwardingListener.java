/*
 * A track callback that only stores the VlcMediaPlayer passed to its constructor.
 */
package unnamed;

public final class ForwardingListener implements VlcMediaPlayer.TrackCallback {

  private final VlcMediaPlayer delegate;

  public ForwardingListener(VlcMediaPlayer delegate) {
    this.delegate = delegate;
  }
}
