/*
 * Reads and checks the fixed 27-byte header of an Ogg page and its segment table, storing the
 * results in public fields that are reused from page to page. populate clears the fields and reads
 * 27 bytes into scratch. It checks the capture pattern and that the revision is 0, decodes the
 * type, granule position and segment count, then reads one lacing byte per segment to total the
 * payload size. With quiet set, a short stream, a wrong pattern or a nonzero revision returns
 * false instead of throwing.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {

    public static final int CAPTURE_PATTERN = Limits.getIntegerCode("OggS");

    public int revision;
    public int type;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int payloadSize;

    /**
     * Holds up to 255 lacing values, the most a one-byte segment count can index; payloadSize is
     * their sum.
     */
    public final int[] laceValues = new int[255];

    /**
     * Sized 255 so one buffer can hold either the 27-byte fixed header or a full segment table.
     */
    public final ByteArrayReader scratch = new ByteArrayReader(255);

    public void reset() {
        revision = 0;
        type = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }

    public boolean populate(BufferedInput input, boolean quiet)
            throws IOException, InterruptedException {
        scratch.reset();
        reset();

        // A streamLength of -1 means the length is unknown, so the check is skipped; otherwise at
        // least 27 bytes must remain past the peek position.
        boolean hasEnoughBytes = input.streamLength == -1
                || (input.streamLength - input.getPeekPosition() >= 27);
        if (!hasEnoughBytes || !input.readFully(scratch.data, 0, 27, true)) {
            if (quiet) {
                return false;
            }
            throw new EOFException();
        }
        if (scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            if (quiet) {
                return false;
            }
            throw new MalformedDataException("expected OggS capture pattern at begin of "
                    + "page");
        }
        this.revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw new MalformedDataException("unsupported bit stream revision");
        }
        this.type = scratch.readUnsignedByte();
        // The granule position is stored as a little-endian 64-bit value.
        byte[] data = scratch.data;
        // Byte i supplies bits 8*i through 8*i+7, so the bytes 01 02 00 00 00 00 00 00 give
        // 0x0201, which is 513.
        this.granulePosition = (data[scratch.position++] & 0xFFL)
                | ((data[scratch.position++] & 0xFFL) << 8)
                | ((data[scratch.position++] & 0xFFL) << 16)
                | ((data[scratch.position++] & 0xFFL) << 24)
                | ((data[scratch.position++] & 0xFFL) << 32)
                | ((data[scratch.position++] & 0xFFL) << 40)
                | ((data[scratch.position++] & 0xFFL) << 48)
                | ((data[scratch.position++] & 0xFFL) << 56);
        scratch.readLittleEndianUnsignedInt(); // Read and ignore the stream serial number.
        scratch.readLittleEndianUnsignedInt(); // Read and ignore page sequence number.
        scratch.readLittleEndianUnsignedInt(); // Read and ignore the checksum.
        this.segmentCount = scratch.readUnsignedByte();
        // The fixed part is 27 bytes, followed by one lacing byte per segment, so 3 segments give
        // a 30-byte header.
        this.headerSize = this.segmentCount + 27;

        // Rewinds scratch so the lacing bytes are read starting at index 0 of the newly filled
        // data.
        scratch.reset();
        input.readFully(scratch.data, 0, this.segmentCount, false);
        for (int i = 0; i < this.segmentCount; i++) {
            this.laceValues[i] = this.scratch.readUnsignedByte();
            // Lacing values of 255, 255 and 10 add up to a payloadSize of 520.
            this.payloadSize += laceValues[i];
        }

        return true;
    }
}
