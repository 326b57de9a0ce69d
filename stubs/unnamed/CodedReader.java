package unnamed;

// Stands in for protobuf-lite's CodedInputStream under a renamed name (no job reaches its callers): the members called.
public abstract class CodedReader {
    /**
     * Returns null here, whereas protobuf's CodedInputStream.newInstance gives a reader over the
     * given byte range.
     */
    public static CodedReader newInstance(byte[] data, int offset, int length, boolean immutable) {
        return null;
    }

    public abstract int readTag() throws java.io.IOException;

    public abstract String readString() throws java.io.IOException;

    public abstract boolean readBool() throws java.io.IOException;

    public abstract int readInt32() throws java.io.IOException;

    public abstract boolean skipField(int tag) throws java.io.IOException;

    public abstract ByteSequence readBytes() throws java.io.IOException;

    public abstract int readEnum() throws java.io.IOException;

    public abstract Object readMessage(Object parser, Object extensions) throws java.io.IOException;

    public abstract void checkLastTagWas(int value) throws InvalidMessageException;
}
