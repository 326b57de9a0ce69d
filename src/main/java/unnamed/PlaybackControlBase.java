/*
 * Base for playback controls. It turns a subclass's buffered position and duration into a
 * percentage and defines a holder that pairs an event listener with a pending flag. Holders
 * compare and hash only by the listener they wrap.
 */
package unnamed;

import com.google.android.exoplayer2.C;

public abstract class PlaybackControlBase implements PlaybackControl {
    public final Timeline.Window listeners;

    public PlaybackControlBase() {
        this.listeners = new Timeline.Window();
    }

    @Override
    public final int getPositionPercent() {
        // If either value is unset the result is 0, and a zero duration gives 100. For example,
        // 30000 buffered of 120000 gives 25, and clamping caps the result at 100 when the buffer
        // exceeds the duration.
        long pos = this.getBufferedPosition();
        long duration = this.getDuration();
        return pos != C.TIME_UNSET && duration != C.TIME_UNSET ? (duration == 0L ? 100 : Limits.clamp((int) (pos * 100L / duration), 0, 100)) : 0;
    }

    protected interface ListenerInvoker {
        void invoke(PlaybackControl.EventListener listener);
    }

    protected static final class ListenerHolder {
        public final PlaybackControl.EventListener listener;
        public       boolean                       pending;

        public ListenerHolder(PlaybackControl.EventListener listener) {
            this.listener = listener;
        }

        /**
         * The exact class check and listener-only equality let a collection find a holder from a
         * fresh holder built for the same listener, whatever its pending flag.
         */
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (ListenerHolder.class != obj.getClass()) {
                return false;
            } else {
                return this.listener.equals(((ListenerHolder) obj).listener);
            }
        }

        public int hashCode() {
            return this.listener.hashCode();
        }
    }
}
