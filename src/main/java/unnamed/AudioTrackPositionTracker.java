/*
 * Turns an AudioTrack's 32-bit playback head counter into a 64-bit frame position and a
 * microsecond position. It counts wraparounds, can carry the position across pauses when
 * needsPauseWorkaround is set, and extrapolates the position after a stop once stopTimestampUs is
 * set. Callers set the public fields; audioTrack and sampleRate must be set before any position
 * query. getPlaybackHeadPosition updates lastRawHeadPosition, headWrapCount, pauseOffset and
 * forceResetTimeMs, so each call affects the next one.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import com.google.android.exoplayer2.C;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
    public AudioTrack audioTrack;
    public int outputFrameSize;
    public int bufferSize;
    public TimestampPoller timestampPoller;
    public int sampleRate;
    public boolean needsPauseWorkaround;
    public long bufferSizeUs;
    public long smoothedOffsetUs;
    public long lastSampleTimeUs;
    public long latencyUs;
    public boolean hasData;
    public boolean isOutputPcm;
    public long lastLatencySampleTimeUs;
    public long lastRawHeadPosition;
    /**
     * Number of times the raw counter has been seen to drop; it forms the upper 32 bits of the
     * returned position.
     */
    public long headWrapCount;
    public long pauseOffset;
    public int nextSampleIndex;
    public int sampleCount;
    public long stopTimestampUs;
    public long forceResetTimeMs;
    public long endHeadPosition;
    public long stopHeadPosition;
    public final Listener listener;
    public Method getLatencyMethod;
    public final long[] offsetSamples;

    public interface Listener {
    }

    public final long getCurrentPositionUs() {
        return framesToDurationUs(getPlaybackHeadPosition());
    }

    public final long getPlaybackHeadPosition() {
        final AudioTrack track = this.audioTrack;
        ActivityLauncher.requireNonNull(track);
        if (this.stopTimestampUs != C.TIME_UNSET) {
            // Frames played since the stop, from the stop time in microseconds: at 48000 Hz, 0.5 s
            // elapsed gives 24000 frames past endHeadPosition, capped at stopHeadPosition.
            final long elapsedFrames = ((SystemClock.elapsedRealtime() * 1000L) - this.stopTimestampUs) * this.sampleRate / C.MICROS_PER_SECOND;
            return Math.min(this.stopHeadPosition, this.endHeadPosition + elapsedFrames);
        }
        int state = track.getPlayState();
        // A stopped track reports position 0.
        if (state == AudioTrack.PLAYSTATE_STOPPED) {
            return 0L;
        }
        // Reads the int as unsigned 32 bits, so -1 becomes 4294967295 rather than a negative
        // position.
        long rawPlaybackHeadPosition = 4294967295L & ((long) track.getPlaybackHeadPosition());
        if (this.needsPauseWorkaround) {
            // A paused track that reports 0 continues from the last position, which is kept as an
            // offset.
            if (state == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0L) {
                this.pauseOffset = this.lastRawHeadPosition;
            }
            rawPlaybackHeadPosition += this.pauseOffset;
        }
        if (Limits.SDK_INT <= 29) {
            // On SDK 29 and below, a playing track whose counter falls to 0 after being positive
            // keeps reporting the last position, and the first such moment is stored in
            // forceResetTimeMs. Any other reading clears it.
            if (rawPlaybackHeadPosition == 0L && this.lastRawHeadPosition > 0L && state == AudioTrack.PLAYSTATE_PLAYING) {
                if (this.forceResetTimeMs == C.TIME_UNSET) {
                    this.forceResetTimeMs = SystemClock.elapsedRealtime();
                }
                return this.lastRawHeadPosition;
            }
            this.forceResetTimeMs = C.TIME_UNSET;
        }
        // the raw 32-bit position wrapped around
        if (this.lastRawHeadPosition > rawPlaybackHeadPosition) {
            this.headWrapCount++;
        }
        this.lastRawHeadPosition = rawPlaybackHeadPosition;
        // Example: with one wrap and raw 100, the result is 100 + 4294967296 = 4294967396.
        return rawPlaybackHeadPosition + (this.headWrapCount << 32);
    }

    /**
     * Clears only the offset-smoothing state; the head position, wrap count and pause offset are
     * kept.
     */
    public final void reset() {
        this.smoothedOffsetUs = 0L;
        this.sampleCount = 0;
        this.nextSampleIndex = 0;
        this.lastSampleTimeUs = 0L;
    }

    /**
     * Data is pending while fewer frames have played than were written, or while a track under the
     * pause workaround is paused at head 0. Each head read here updates the tracking state.
     */
    public boolean hasPendingData(long writtenFrames) {
        if (writtenFrames <= getPlaybackHeadPosition()) {
            boolean stalledAtStart;
            if (this.needsPauseWorkaround) {
                AudioTrack audioTrack = this.audioTrack;
                ActivityLauncher.requireNonNull(audioTrack);
                stalledAtStart = audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && getPlaybackHeadPosition() == 0L;
            } else {
                stalledAtStart = false;
            }
            if (!stalledAtStart) {
                return false;
            }
        }
        return true;
    }

    public final long framesToDurationUs(long frameCount) {
        // Example: 48000 frames at 48000 Hz give 1000000 µs. A sampleRate of 0 throws
        // ArithmeticException.
        return (frameCount * C.MICROS_PER_SECOND) / this.sampleRate;
    }

    public AudioTrackPositionTracker(Listener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        this.listener = listener;
        if (Limits.SDK_INT >= 18) {
            try {
                // Looked up by reflection on API 18 and above; if the method is absent,
                // getLatencyMethod stays null.
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException e) {
            }
        }
        // Fixed ring of 10 offset samples, indexed through nextSampleIndex and counted by
        // sampleCount.
        this.offsetSamples = new long[10];
    }
}
