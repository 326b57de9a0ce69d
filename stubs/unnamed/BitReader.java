package unnamed;

// Stands in for ExoPlayer's ParsableBitArray under a renamed name (no job reaches its callers): the members called.
public class BitReader {
    public BitReader(byte[] data, int limit) {}

    public int readBits(int numBits) {
        return 0;
    }

    public boolean readBit() {
        return false;
    }

    public void skipBits(int numBits) {}
}
