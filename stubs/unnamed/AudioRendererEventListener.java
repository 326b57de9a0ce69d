// Stand-in for ExoPlayer 2.10: AudioRendererEventListener, its members under the short names the code calls. Called members only.
package unnamed;

import com.google.android.exoplayer2.Format;

public interface AudioRendererEventListener {
    default void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}
    default void b(Format format) {}
    default void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    default void a(DecoderCounters counters) {}
    default void b(DecoderCounters counters) {}
}
