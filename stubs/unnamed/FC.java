// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AudioRendererEventListener. Called members only.
package unnamed;

import com.google.android.exoplayer2.Format;

public interface FC {
    default void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}
    default void b(Format format) {}
    default void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    default void a(bA counters) {}
    default void b(bA counters) {}
}
