package unnamed;

// Stands in for ExoPlayer's ParsableByteArray under a renamed name (no job reaches its callers): the members called.
public class ByteArrayReader {
    public byte[] data;
    public int position;

    /**
     * Each constructor here ignores its arguments and leaves data null, unlike ParsableByteArray,
     * which keeps or allocates the array.
     */
    public ByteArrayReader(int length) {}

    public ByteArrayReader(byte[] data) {}

    public ByteArrayReader(byte[] data, int limit) {}

    public int bytesLeft() {
        return 0;
    }

    public void reset() {}

    public void setPosition(int position) {}

    public void skipBytes(int count) {}

    public int readUnsignedByte() {
        return 0;
    }

    public int readUnsignedShort() {
        return 0;
    }

    public long readUnsignedInt() {
        return 0;
    }

    public int readUnsignedIntToInt() {
        return 0;
    }

    public long readLittleEndianUnsignedInt() {
        return 0;
    }

    public int readSynchSafeInt() {
        return 0;
    }

    public int readInt24() {
        return 0;
    }

    public long readLong() {
        return 0;
    }

    public String readString() {
        return null;
    }
}
