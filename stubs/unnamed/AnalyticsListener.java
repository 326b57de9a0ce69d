// Stand-in for ExoPlayer 2.10: AnalyticsListener, its members under the short names the code calls. Called members only.
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface AnalyticsListener {
    default void a(EventTime eventTime) {}
    default void b(EventTime eventTime) {}
    default void c(EventTime eventTime) {}
    default void d(EventTime eventTime) {}
    default void e(EventTime eventTime) {}
    default void f(EventTime eventTime) {}
    default void a(EventTime eventTime, boolean playWhenReady, int playbackState) {}
    default void a(EventTime eventTime, boolean isLoading) {}
    default void a(EventTime eventTime, int value) {}
    default void b(EventTime eventTime, int value) {}
    default void c(EventTime eventTime, int value) {}
    default void a(EventTime eventTime, int width, int height) {}
    default void a(EventTime eventTime, float volume) {}
    default void a(EventTime eventTime, ExoPlaybackException error) {}
    default void a(EventTime eventTime, PlaybackParameters parameters) {}
    default void a(EventTime eventTime, Exception error) {}
    default void a(EventTime eventTime, Surface surface) {}
    default void a(EventTime eventTime, Metadata metadata) {}
    default void a(EventTime eventTime, TrackGroupArray groups, TrackSelectionArray selections) {}
    default void a(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}
    default void a(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {}
    default void b(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {}
    default void c(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {}
    default void a(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {}
    default void b(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {}
    default void a(EventTime eventTime, int trackType, DecoderCounters counters) {}
    default void b(EventTime eventTime, int trackType, DecoderCounters counters) {}
    default void a(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {}
    default void a(EventTime eventTime, int trackType, Format format) {}
    default void a(EventTime eventTime, int count, long elapsedMs) {}
    default void a(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    default void b(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}
    default void a(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    /**
     * Holds only the real-time stamp, whereas ExoPlayer's EventTime also carries the timeline,
     * window index, media period and playback positions.
     */
    class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
