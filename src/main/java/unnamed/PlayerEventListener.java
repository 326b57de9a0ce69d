/*
 * Declares the callbacks a listener receives about playback: player state, seeks, timeline,
 * tracks, media loads, rendering, audio, decoders and errors. Every callback takes an EventTime
 * first, then arguments specific to the event, and none returns a value. The interface declares no
 * default methods, so an implementation must provide every one.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface PlayerEventListener {

    /**
     * The constructor takes a real-time stamp, the timeline, a window index, a period id and three
     * positions in ms, but its body is empty, so an instance carries none of these values for a
     * listener to read.
     */
    final class EventTime {

        public EventTime(
                long realtimeMs,
                MediaTimeline timeline,
                int windowIndex,
                MediaSourceCore.PeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {

        }
    }

    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded,
                             long bitrateEstimate);

    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onPositionDiscontinuity(EventTime eventTime, int reason);

    void onTimelineChanged(EventTime eventTime);

    void onMediaItemTransition(EventTime eventTime);

    void onSeekStarted(EventTime eventTime);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackSettings playbackSettings);

    /**
     * There are two error callbacks: onError takes any Exception, while onPlayerError takes a
     * PlayerFailure.
     */
    void onError(EventTime eventTime, Exception error);

    void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups,
                         TrackSelections trackSelections);

    /**
     * The four load callbacks take the same LoadInfo and LoadData pair; onLoadError alone adds the
     * IOException and a wasCanceled flag.
     */
    void onLoadStarted(EventTime eventTime, MediaEvents.LoadInfo loadEventInfo,
                       MediaEvents.LoadData mediaLoadData);

    void onLoadCompleted(EventTime eventTime, MediaEvents.LoadInfo loadEventInfo,
                         MediaEvents.LoadData mediaLoadData);

    void onLoadCanceled(EventTime eventTime, MediaEvents.LoadInfo loadEventInfo,
                        MediaEvents.LoadData mediaLoadData);

    void onLoadError(EventTime eventTime, MediaEvents.LoadInfo loadEventInfo,
                     MediaEvents.LoadData mediaLoadData, IOException error,
                     boolean wasCanceled);

    void onDownstreamFormatChanged(EventTime eventTime, MediaEvents.LoadData mediaLoadData);

    void onUpstreamDiscarded(EventTime eventTime, MediaEvents.LoadData mediaLoadData);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onRenderedFrame(EventTime eventTime);

    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    void onVideoSizeChanged(EventTime eventTime, int width, int height,
                            int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame(EventTime eventTime, Surface surface);

    void onDrmSessionAcquired(EventTime eventTime, int state);

    void onDrmSessionReleased(EventTime eventTime);

    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format);

    void onDroppedFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs,
                         long elapsedSinceLastFeedMs);

    void onVolumeChanged(EventTime eventTime, float volume);

    /**
     * onDecoderEnabled and onDecoderDisabled both take a trackType and a DecoderStats, so a
     * listener can compare the counters for one track type across the two calls.
     */
    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderStats counters);

    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderStats counters);

    void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName,
                              long initializationDurationMs);

    void onPlayerReleased(EventTime eventTime);

    void onPlayerError(EventTime eventTime, PlayerFailure error);
}
