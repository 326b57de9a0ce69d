package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Messages are handled on the given looper's thread and passed straight to the listener.
 */
public class MessageHandler extends Handler {
    public final ExoPlayerTrackRenderer listener;

    public MessageHandler(ExoPlayerTrackRenderer listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        this.listener.processMessage(message);
    }
}
