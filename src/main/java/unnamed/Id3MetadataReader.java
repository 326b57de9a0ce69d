package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.EOFException;
import java.io.IOException;

public final class Id3MetadataReader {
  public final ByteArrayReader headerBuffer;

  public Id3MetadataReader() {
    headerBuffer = new ByteArrayReader(10);
  }

  /**
   * Reads back-to-back ID3 tags from the current peek position. Only the first tag is decoded.
   * Later tags are skipped, and the method returns null when there is no tag.
   */
  public Metadata readId3Metadata(BufferedInput input, Id3Decoder.FrameDecoderFactory frameDecoderFactory)
      throws IOException, InterruptedException {
    Metadata metadata = null;
    int totalBytesRead = 0;

    // Read the ID3 header and parse the payload, if there is one.
    while (true) {
      try {
        input.readFully(headerBuffer.data, 0, 10, false);
      } catch (EOFException ignored) {
        // Not enough data left for another ID3 header.
        break;
      }

      headerBuffer.setPosition(0);
      if (headerBuffer.readInt24() != Id3Decoder.ID3_TAG) {
        break;
      }

      headerBuffer.skipBytes(3); // Skip major version, minor version and flags.
      // Synchsafe: each of the four bytes carries only seven bits.
      int framesLength = headerBuffer.readSynchSafeInt();
      // The size includes the 10-byte header. For example, 1000 bytes of frames gives 1010.
      int id3Size = 10 + framesLength;
      if (metadata == null) {
        byte[] id3Data = new byte[id3Size];
        System.arraycopy(headerBuffer.data, 0, id3Data, 0, 10);
        input.readFully(id3Data, 10, framesLength, false);
        metadata = new Id3Decoder(frameDecoderFactory).decode(id3Data, id3Size);
      } else  {
        // Later tags are peeked over but never decoded, so the first tag wins.
        input.ensureBuffered(framesLength, false);
      }

      totalBytesRead += id3Size;
    }

    // Reset the peek position, then move past all ID3 tags that were found.
    input.position = 0;
    input.ensureBuffered(totalBytesRead, false);
    return metadata;
  }
}
