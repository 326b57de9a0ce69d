/*
 * Converts between byte positions and playback times for an MP3 stream, using a seek table indexed
 * 0 to 99 whose entries are byte offsets on a 0 to 256 scale of dataSize. Both directions treat
 * entry i as the start of the i-th of 100 equal time slices, use 256 past the last entry, and
 * interpolate linearly within a slice. A null table makes the map unseekable, so times read as 0
 * and any seek lands at dataStart plus seekThreshold.
 */
package unnamed;

public final class XingSeekMap implements Mp3Parser.SeekLookup {

    public final long[] seekTable;

    public final long durationUs;

    public final long dataStart;

    public final int seekThreshold;

    public final long dataSize;

    public final long dataEnd;

    public XingSeekMap(
            long dataStart, int seekThreshold, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.seekThreshold = seekThreshold;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        // With dataStart 1000 and dataSize 25600, dataEnd is 26600; an unknown size of -1 leaves
        // dataEnd at -1.
        dataEnd = dataSize != -1 ? dataStart + dataSize : -1;
    }

    @Override
    public long getTimeUs(long position) {
        long positionOffset = position - dataStart;
        if (!isSeekable() || positionOffset <= seekThreshold) {
            return 0;
        }

        ActivityLauncher.checkNotNull(seekTable);
        // Example: dataStart 1000, dataSize 25600 and position 13900 give an offset of 12900 and a
        // scaledPosition of 129.
        double scaledPosition = (positionOffset * 256.0) / dataSize;
        int prevTableIndex =
                Limits.floorIndex(seekTable, (long) scaledPosition, true, true);
        // If floorIndex gives 50, with seekTable[50]=128, seekTable[51]=130 and durationUs
        // 10,000,000, the slice runs from 5,000,000 to 5,100,000 us, the fraction is (129-128)/2 =
        // 0.5, and the result is 5,050,000.
        long prevSeekTimeUs = (durationUs * prevTableIndex) / 100;
        long prevSeekPosition = seekTable[prevTableIndex];
        long nextSeekTimeUs = (durationUs * (prevTableIndex + 1)) / 100;
        long nextSeekPosition =
                (prevTableIndex == (100 - 1))
                        ? 256
                        : seekTable[prevTableIndex + 1];
        // Equal neighbouring entries give a fraction of 0 rather than a division by zero.
        double interpolatedFraction =
                (prevSeekPosition == nextSeekPosition)
                        ? 0
                        : ((scaledPosition - prevSeekPosition) / (nextSeekPosition - prevSeekPosition));
        double seekTimeInterval = nextSeekTimeUs - prevSeekTimeUs;
        return prevSeekTimeUs + Math.round(interpolatedFraction * seekTimeInterval);
    }

    @Override
    public SeekMap.SeekPoints getPosition(long timeUs) {
        if (!isSeekable()) {
            SeekPoint startPoint = new SeekPoint(0, dataStart + seekThreshold);
            return new SeekMap.SeekPoints(startPoint, startPoint);
        }

        timeUs = Limits.clamp(timeUs, 0, durationUs);
        // Reversing the example above, 5,050,000 us gives 50.5, index 50, percent 129 and an
        // offset of round(129/256*25600) = 12900, so the position is 13900.
        double fractionTimeUs = (timeUs * 100.0) / durationUs;
        double percent;
        if (fractionTimeUs <= 0.0) {
            percent = 0.0;
        } else if (fractionTimeUs >= 100.0) {
            percent = 256.0;
        } else {
            int prevTableIndex = (int) fractionTimeUs;
            ActivityLauncher.checkNotNull(seekTable);
            double prevPercent = seekTable[prevTableIndex];
            double nextPercent =
                    (prevTableIndex == (100 - 1)) ? 256.0 : seekTable[prevTableIndex + 1];
            percent =
                    prevPercent
                            + (nextPercent - prevPercent) * (fractionTimeUs - prevTableIndex);
        }
        long positionOffset = Math.round((percent / 256.0) * dataSize);

        // Keeps the offset from falling below seekThreshold or reaching past the last data byte.
        positionOffset =
                Limits.clamp(positionOffset, seekThreshold, dataSize - 1);

        long seekPosition = dataStart + positionOffset;
        SeekPoint seekPoint = new SeekPoint(timeUs, seekPosition);
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getDataEnd() {
        return dataEnd;
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }
}
