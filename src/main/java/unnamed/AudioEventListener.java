/*
 * Declares callbacks for audio playback events and a nested dispatcher that delivers each event to
 * a listener by posting a runnable to a Handler. Each callback therefore runs on that handler's
 * thread rather than on the caller's. A dispatcher built without a listener stores a null handler
 * and drops every event it is given.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.Format;

public interface AudioEventListener {

    void onAudioSessionId(int sessionId);

    void onAudioUnderrun(int bufferSize, long bufferDuration, long elapsedSinceLastFeed);

    void onAudioEnabled(DecoderStats stats);

    void onAudioDisabled(DecoderStats stats);

    void onAudioInputFormatChanged(Format format);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestamp, long initializationDuration);

    final class AudioEventDispatcher {
        public final Handler handler;
        public final AudioEventListener listener;

        /**
         * Throws NullPointerException when a listener is given without a handler. When the
         * listener is null, any handler passed in is ignored and stored as null; this works
         * because every notify method checks the listener before using the handler.
         */
        public AudioEventDispatcher(
                final Handler handler, final AudioEventListener listener) {
            Handler resolvedHandler = null;
            if (listener != null) {
                if (handler == null) {
                    throw new NullPointerException();
                }
                resolvedHandler = handler;
            }
            this.handler = resolvedHandler;
            this.listener = listener;
        }

        public void notifyDecoderInitialized(
                final String decoderName, final long initializedTimestamp, final long initializationDuration) {
            if (this.listener != null) {
                // The arguments are captured by the lambda, so the runnable delivers the values
                // from call time even if it runs later.
                this.handler.post(() -> this.listener.onAudioDecoderInitialized(
                        decoderName, initializedTimestamp, initializationDuration));
            }
        }

        public void notifyDisabled(final DecoderStats stats) {
            // Like the others, posted to the handler's thread; with no listener the event is dropped.
            if (this.listener != null) {
                this.handler.post(() -> this.listener.onAudioDisabled(stats));
            }
        }

        public void notifyInputFormatChanged(final Format format) {
            if (this.listener != null) {
                this.handler.post(() -> this.listener.onAudioInputFormatChanged(format));
            }
        }

        public void notifyUnderrun(
                final int bufferSize, final long bufferDuration, final long elapsedSinceLastFeed) {
            if (this.listener != null) {
                this.handler.post(() -> this.listener.onAudioUnderrun(bufferSize, bufferDuration, elapsedSinceLastFeed));
            }
        }

        public void notifyEnabled(final DecoderStats stats) {
            // ensureUpdated is called once on the caller's thread, even with no listener, and
            // again inside the posted runnable just before the listener receives the stats.
            stats.ensureUpdated();
            if (this.listener != null) {
                this.handler.post(() -> {
                    stats.ensureUpdated();
                    this.listener.onAudioEnabled(stats);
                });
            }
        }

        public void notifySessionId(final int sessionId) {
            if (this.listener != null) {
                this.handler.post(() -> this.listener.onAudioSessionId(sessionId));
            }
        }
    }
}
