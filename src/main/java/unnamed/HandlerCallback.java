/*
 * Passes every message a Handler delivers to a MessageTarget and returns true, which marks it
 * handled, so the Handler's own handleMessage is not called.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback
    implements Handler.Callback {

  private final MessageTarget messageTarget;

  public HandlerCallback(MessageTarget messageTarget) {
    this.messageTarget = messageTarget;
  }

  @Override
  public final boolean handleMessage(Message message) {
    messageTarget.onMessage(message);
    return true;
  }
}
