package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Wraps a {@link DataReader} so that data can be read and peeked through an internal buffer while
 * keeping track of the read position.
 */
public final class BufferedInput {

  public final DataReader dataSource;
  public final byte[] scratch;

  /**
   * buffer[0, length) holds bytes taken from the source but not yet consumed. readPosition is the
   * stream offset of buffer[0], and position is the peek offset within it.
   */
  public byte[] buffer;
  public long readPosition;
  public int length;
  public int position;
  public final long streamLength;

  /**
   * @param dataSource The wrapped {@link DataReader}.
   * @param position The initial position in the stream.
   * @param streamLength The length of the stream.
   */
  public BufferedInput(DataReader dataSource, long position, long streamLength) {
    this.dataSource = dataSource;
    this.readPosition = position;
    this.streamLength = streamLength;
    buffer = new byte[64 * 1024];
    scratch = new byte[4096];
  }

  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    // This peeks rather than reads: ensureBuffered advances only position, so the copied bytes
    // stay buffered and readPosition is unchanged.
    if (!ensureBuffered(length, allowEndOfInput)) {
      return false;
    }
    System.arraycopy(buffer, position - length, target, offset, length);
    return true;
  }

  /**
   * Returns the read position plus the current position within the buffer.
   *
   * @return the read position plus the current position within the buffer.
   */
  public long getPeekPosition() {
    return readPosition + position;
  }

  /**
   * Reads {@code length} bytes, first from the buffer and then from the data source.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The number of bytes to read from the input.
   * @param allowEndOfInput True if encountering the end of the input having read no data is
   *     allowed, and false if {@link EOFException} should be thrown.
   * @return Whether the read succeeded.
   * @throws EOFException If the end of the input was encountered.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  public boolean readFullyBuffered(
      byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int bytesPeeked;
    if (this.length == 0) {
      bytesPeeked = 0;
    } else {
      bytesPeeked = Math.min(this.length, length);
      System.arraycopy(buffer, 0, target, offset, bytesPeeked);
      discardBuffer(bytesPeeked);
    }
    // Once any bytes came from the buffer, an end of input throws EOFException; -1 is returned
    // only when nothing was read.
    while (bytesPeeked < length && bytesPeeked != -1) {
      bytesPeeked = readFromSource(target, offset, length, bytesPeeked, allowEndOfInput);
    }
    advancePosition(bytesPeeked);
    return bytesPeeked != -1;
  }

  public int read(byte[] target, int offset, int length)
      throws IOException, InterruptedException {
    int bytesRead;
    if (this.length == 0) {
      bytesRead = 0;
    } else {
      int bytesFromBuffer = Math.min(this.length, length);
      System.arraycopy(buffer, 0, target, offset, bytesFromBuffer);
      discardBuffer(bytesFromBuffer);
      bytesRead = bytesFromBuffer;
    }
    // The source is read only when the buffer is empty, so fewer than length bytes may be
    // returned; -1 signals end of input.
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, offset, length, 0, true);
    }
    advancePosition(bytesRead);
    return bytesRead;
  }

  public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead,
      boolean allowEndOfInput) throws InterruptedException, IOException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
    if (bytesRead == -1) {
      if (bytesAlreadyRead == 0 && allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    // Returns the running total, not the count from this call.
    return bytesAlreadyRead + bytesRead;
  }

  public final void advancePosition(int bytesPeeked) {
    if (bytesPeeked != -1) {
      readPosition += bytesPeeked;
    }
  }

  public void skipFully(int length) throws IOException, InterruptedException {
    int bytesSkipped = skipBuffered(length);
    while (bytesSkipped < length && bytesSkipped != -1) {
      // Chunks are capped at the 4096-byte scratch size, and the negative offset cancels
      // bytesAlreadyRead so each chunk lands at scratch[0]. Skipping 10000 unbuffered bytes reads
      // at most 4096, 4096, then 1808.
      int minimumSkipLength = Math.min(length, bytesSkipped + scratch.length);
      bytesSkipped = readFromSource(scratch, -bytesSkipped, minimumSkipLength, bytesSkipped, false);
    }
    advancePosition(bytesSkipped);
  }

  /**
   * Discards {@code skipLength} bytes from the peek buffer.
   *
   * @param skipLength The number of bytes to skip
   * @return The number of bytes skipped.
   */
  public final int skipBuffered(int skipLength) {
    int bytesSkipped = Math.min(length, skipLength);
    discardBuffer(bytesSkipped);
    return bytesSkipped;
  }

  /**
   * Discards {@code discardLength} bytes from the peek buffer.
   *
   * @param discardLength The number of bytes to discard from the peek buffer.
   */
  public final void discardBuffer(int discardLength) {
    length -= discardLength;
    // Discarding drops any peek progress, and readPosition is left for the caller to advance.
    position = 0;
    byte[] newBuffer = buffer;
    // Shrinks only when more than 512 KiB would be spare: a 1 MiB buffer left holding 100 bytes
    // becomes 65636 bytes.
    if (length < buffer.length - 512 * 1024) {
      newBuffer = new byte[length + 64 * 1024];
    }
    System.arraycopy(buffer, discardLength, newBuffer, 0, length);
    buffer = newBuffer;
  }

  /**
   * Ensures buffer contains at least {@code length} bytes. May expand and/or fill the buffer as required to do so.
   */
  public boolean ensureBuffered(int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int requiredLength = position + length;
    if (requiredLength > buffer.length) {
      int newBufferSize = Limits.clamp(buffer.length * 2, requiredLength + 64 * 1024,
          requiredLength + 512 * 1024);
      // copyOf keeps the buffered bytes at their existing offsets.
      buffer = Arrays.copyOf(buffer, newBufferSize);
    }
    while (this.length - position < length) {
      int bytesPeeked = readFromSource(buffer, position, length, this.length - position,
          allowEndOfInput);
      if (bytesPeeked == -1) {
        return false;
      }
      this.length = position + bytesPeeked;
    }
    position += length;
    return true;
  }
}
