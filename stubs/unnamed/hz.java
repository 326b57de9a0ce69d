// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AnalyticsListener (hz.a = EventTime). Called members only.
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface hz {
    default void a(a eventTime) {}
    default void b(a eventTime) {}
    default void c(a eventTime) {}
    default void d(a eventTime) {}
    default void e(a eventTime) {}
    default void f(a eventTime) {}
    default void a(a eventTime, boolean playWhenReady, int playbackState) {}
    default void a(a eventTime, boolean isLoading) {}
    default void a(a eventTime, int value) {}
    default void b(a eventTime, int value) {}
    default void c(a eventTime, int value) {}
    default void a(a eventTime, int width, int height) {}
    default void a(a eventTime, float volume) {}
    default void a(a eventTime, Fy error) {}
    default void a(a eventTime, Uy parameters) {}
    default void a(a eventTime, Exception error) {}
    default void a(a eventTime, Surface surface) {}
    default void a(a eventTime, Metadata metadata) {}
    default void a(a eventTime, TrackGroupArray groups, EG selections) {}
    default void a(a eventTime, MD.b loadEventInfo, MD.c mediaLoadData, IOException error, boolean wasCanceled) {}
    default void a(a eventTime, MD.b loadEventInfo, MD.c mediaLoadData) {}
    default void b(a eventTime, MD.b loadEventInfo, MD.c mediaLoadData) {}
    default void c(a eventTime, MD.b loadEventInfo, MD.c mediaLoadData) {}
    default void a(a eventTime, MD.c mediaLoadData) {}
    default void b(a eventTime, MD.c mediaLoadData) {}
    default void a(a eventTime, int trackType, bA counters) {}
    default void b(a eventTime, int trackType, bA counters) {}
    default void a(a eventTime, int trackType, String decoderName, long initializationDurationMs) {}
    default void a(a eventTime, int trackType, Format format) {}
    default void a(a eventTime, int count, long elapsedMs) {}
    default void a(a eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    default void b(a eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}
    default void a(a eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    class a {
        public final long realtimeMs;

        public a(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
