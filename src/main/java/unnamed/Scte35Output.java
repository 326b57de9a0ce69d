package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Outputs SCTE-35 into an {@link SampleSink}.
 */
public final class Scte35Output implements ChunkCallback {

  public SampleTimestampAdjuster timing;

  public SampleSink output;
  public boolean formatSent;

  @Override
  public void onChunkLoaded(SampleTimestampAdjuster timingValue, TrackProvider extractorOutput, TransportStreamReader.TrackIdGenerator idGenerator) {
    timing = timingValue;
    idGenerator.generateNewId();
    idGenerator.checkInitialized();
    // 4: metadata track type
    output =
        extractorOutput.track(
            idGenerator.trackId, 4);
    idGenerator.checkInitialized();
    output.format(
        Format.createSampleFormat(idGenerator.formatId, "application/x-scte35", null, -1, null));
  }

  @Override
  public void onStreamCreated(ByteArrayReader sampleData) {
    if (!formatSent) {
      // -9223372036854775807L marks an unset time
      if (timing.getTimestampOffsetUs() == -9223372036854775807L) {
        return;
      }
      output.format(
          Format.createSampleFormat(
              null,
              "application/x-scte35",
              timing.getTimestampOffsetUs()));
      formatSent = true;
    }

    int sampleSize = sampleData.bytesLeft();
    output.sampleData(sampleData, sampleSize);
    long segmentStart = timing.lastSampleTimestampUs != -9223372036854775807L
        ? timing.lastSampleTimestampUs + timing.timestampOffsetUs
        : timing.firstSampleTimestampUs == Long.MAX_VALUE ? -9223372036854775807L : timing.firstSampleTimestampUs;
    // 1: key frame flag
    output.sampleMetadata(segmentStart, 1, sampleSize, 0, null);
  }
}
