/*
 * Splits an incoming elementary stream into audio frames for one track and hands each frame, with
 * a timestamp, to a SampleSink. consume is a resumable state machine: it scans for a sync word,
 * gathers a fixed header into a scratch buffer, then forwards the frame body. It keeps its place
 * across calls through state, sampleBytesRead and syncWord. The first header also fixes the track
 * format. createTracks must run before consume, since it sets the output and the format id.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

/**
 * Reads audio frames with an 18-byte header from an elementary stream and keeps
 * track of the current read position.
 */

public final class AdtsReader implements ElementaryStreamReader {

  /**
   * States of consume; a call may end in any of them, and the next call resumes there.
   */
  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  public final String language;

  public String formatId;
  public Format format;
  public SampleSink mOutput;
  /**
   * Timestamp of the next frame; set by seek and advanced by each frame's duration.
   */
  public long timeUs;
  /**
   * Sliding window over the last four bytes read while searching.
   */
  public int syncWord;
  public int state;
  /**
   * Bytes of the current frame handled so far, header included.
   */
  public int sampleBytesRead;
  public int frameSize;
  public long frameDurationUs;

  public AdtsReader(String language) {
    state = STATE_FINDING_SAMPLE;
    scratch = new ByteArrayReader(new byte[18]);
    this.language = language;
  }

  @Override
  public void reset() {
    state = STATE_FINDING_SAMPLE;
    sampleBytesRead = 0;
    syncWord = 0;
  }

  @Override
  public void createTracks(TrackProvider extractorOutput, TransportStreamReader.TrackIdGenerator mTrackIdGenerator) {
    // A new id must be generated before the format id and the track id are read from the
    // generator.
    mTrackIdGenerator.generateNewId();
    mTrackIdGenerator.checkInitialized();
    formatId = mTrackIdGenerator.formatId;
    mTrackIdGenerator.checkInitialized();
    mOutput = extractorOutput.track(mTrackIdGenerator.trackId, C.TRACK_TYPE_AUDIO);
  }

  @Override
  public void seek(long timeUs, int flags) {
    this.timeUs = timeUs;
  }

  @Override
  public void consume(ByteArrayReader data) {
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          boolean found = false;
          while (data.bytesLeft() > 0) {
            // Shifts in one byte at a time so the int holds the last four bytes, oldest in the top
            // byte; after bytes A, B, C, D it is A<<24 | B<<16 | C<<8 | D.
            syncWord <<= 8;
            syncWord |= data.readUnsignedByte();
            if (AacUtil.isSyncWord(syncWord)) {
              byte[] scratchData = this.scratch.data;
              // The four sync bytes are already consumed, so they are written into scratch as
              // header bytes 0 to 3, and the header read continues at offset 4.
              scratchData[0] = (byte) ((syncWord >> 24) & 0xFF);
              scratchData[1] = (byte) ((syncWord >> 16) & 0xFF);
              scratchData[2] = (byte) ((syncWord >> 8) & 0xFF);
              scratchData[3] = (byte) (syncWord & 0xFF);
              sampleBytesRead = 4;
              syncWord = 0;
              found = true;
              break;
            }
          }
          if (found) {
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          byte[] scratchData = this.scratch.data;
          // Takes only what this call has, up to the 18 header bytes; a header split across calls
          // is completed on the next one.
          int bytesToRead = Math.min(data.bytesLeft(), 18 - sampleBytesRead);
          System.arraycopy(data.data, data.position, scratchData, sampleBytesRead,
              bytesToRead);
          data.position += bytesToRead;
          sampleBytesRead += bytesToRead;
          if (sampleBytesRead == 18) {
            scratchData = this.scratch.data;
            // Only the first header sets the format; later frames reuse it, including its sample
            // rate for durations.
            if (format == null) {
              format = AacUtil.parseFormat(scratchData, formatId,
                  language, null);
              mOutput.format(format);
            }
            frameSize = AacUtil.getFrameSize(scratchData);
            // Duration is samples times a million divided by the sample rate, e.g. 1024 samples at
            // 48000 Hz gives 21333 microseconds.
            frameDurationUs = (int) ((C.MICROS_PER_SECOND * AacUtil.getSampleCount(scratchData))
                / format.sampleRate);
            // Rewinds scratch so the sink reads the header from its start; the header is passed on
            // as part of the sample.
            scratch.setPosition(0);
            mOutput.sampleData(scratch, 18);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // sampleBytesRead already counts the 18 header bytes, so frameSize covers the header; a
          // frameSize of 400 leaves 382 body bytes to forward.
          bytesToRead = Math.min(data.bytesLeft(), frameSize - sampleBytesRead);
          mOutput.sampleData(data, bytesToRead);
          sampleBytesRead += bytesToRead;
          if (sampleBytesRead == frameSize) {
            // The whole frame, header included, is reported as one key-frame sample of frameSize
            // bytes at timeUs.
            mOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
            timeUs += frameDurationUs;
            state = STATE_FINDING_SAMPLE;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void packetFinished() {
    // do nothing
  }

  public final ByteArrayReader scratch;

}
