/*
 * Writes SCTE-35 sections to a metadata track. onChunkLoaded creates the track and gives it a
 * first format, and each later section is written as one key-frame sample. The format carrying the
 * timestamp offset is sent once, on the first section that arrives after the timing source knows
 * its offset; sections that arrive earlier are dropped.
 */
package unnamed;

import com.google.android.exoplayer2.C;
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
      if (timing.getTimestampOffsetUs() == C.TIME_UNSET) {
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
    // The sample time is the last adjusted timestamp plus the offset when that is known; otherwise
    // it is the first sample timestamp, or unset while that is still Long.MAX_VALUE.
    long segmentStart = timing.lastSampleTimestampUs != C.TIME_UNSET
        ? timing.lastSampleTimestampUs + timing.timestampOffsetUs
        : timing.firstSampleTimestampUs == Long.MAX_VALUE ? C.TIME_UNSET : timing.firstSampleTimestampUs;
    // 1: key frame flag
    output.sampleMetadata(segmentStart, 1, sampleSize, 0, null);
  }
}
