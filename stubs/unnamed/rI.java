// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): VideoRendererEventListener and VideoListener. Called members only.
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;

public interface rI {
    default void a(int width, int height, int rotation, float pixelWidthHeightRatio) {}
    default void a(Surface surface) {}
    default void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}
    default void a(Format format) {}
    default void a(int count, long elapsedMs) {}
    default void c(bA counters) {}
    default void d(bA counters) {}
    default void onMessage(String message) {}
}
