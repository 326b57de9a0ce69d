// Stand-in for ExoPlayer 2.10: VideoRendererEventListener and VideoListener, its members under the short names the code calls. Called members only.
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;

public interface VideoListener {
    default void a(int width, int height, int rotation, float pixelWidthHeightRatio) {}
    default void a(Surface surface) {}
    default void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}
    default void a(Format format) {}
    default void a(int count, long elapsedMs) {}
    default void c(DecoderCounters counters) {}
    default void d(DecoderCounters counters) {}
    default void onMessage(String message) {}
}
