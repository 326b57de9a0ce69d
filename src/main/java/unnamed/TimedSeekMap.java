package unnamed;

import com.google.android.exoplayer2.C;

/**
 * A {@link SeekMap} for inputs where the data starts at some offset and approximate seek points
 * can be determined by calculation from the bitrate.
 */
public class TimedSeekMap implements SeekMap {

    public final long inputLength;
    public final long dataStart;
    public final int blockSize;
    public final long dataLength;
    public final long durationUs;
    public final int bitrate;

    /**
     * @param inputLength The length of the input stream, or -1 if the stream has unknown length.
     * @param dataStart The offset in the stream at which the audio data begins.
     * @param bitrate The bitrate of the stream, in bits per second.
     * @param blockSize The size of an access block in bytes, or -1 if unknown.
     */
    public TimedSeekMap(long inputLength, long dataStart, int bitrate, int blockSize) {
        this.inputLength = inputLength;
        this.dataStart = dataStart;
        // An unknown block size becomes 1, so the rounding and clamping below work on single
        // bytes.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        if (inputLength == -1L) {
            dataLength = -1L;
            // With an unknown length, the duration is Long.MIN_VALUE + 1 and isSeekable returns
            // false.
            durationUs = C.TIME_UNSET;
        } else {
            dataLength = inputLength - dataStart;
            durationUs = computeDurationUs(inputLength, dataStart, bitrate);
        }
    }

    @Override
    public boolean isSeekable() {
        return dataLength != -1L;
    }

    @Override
    public SeekMap.SeekPoints getPosition(long timeUs) {
        // With an unknown length, the only seek point is the data start at time 0.
        if (dataLength == -1L) {
            SeekPoint start = new SeekPoint(0L, dataStart);
            return new SeekMap.SeekPoints(start, start);
        }

        // Scale the time to match the stream position.
        long bytePos = timeUs * bitrate / (8 * 1000000L);

        // Round down to the nearest frame boundary.
        bytePos = bytePos / blockSize * blockSize;

        // Clamp to avoid seeking off the end of the stream
        bytePos = Limits.clamp(bytePos, 0, dataLength - blockSize);

        long position = dataStart + bytePos;
        long seekTimeUs = getTimeUs(position);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        // Offer the following block too when the target lies past this point and the block exists.
        if (seekTimeUs < timeUs && blockSize + position < inputLength) {
            long nextPosition = position + blockSize;
            long nextTimeUs = getTimeUs(nextPosition);
            SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }


    public long getTimeUs(long position) {
        return computeDurationUs(position, dataStart, bitrate);
    }


    public static long computeDurationUs(long inputLength, long dataStart, int bitrate) {
        // Positions before dataStart map to 0. A bitrate of 0 throws ArithmeticException, and byte
        // counts above roughly 1.15e12 overflow the multiplication. Example: 1,000,000 bytes at
        // 128000 bps gives 62,500,000 us.
        return ((Math.max(0, inputLength - dataStart) * 8) * 1000000L) / bitrate;
    }


}
