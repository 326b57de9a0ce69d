package unnamed;

// Stands in for protobuf-lite's CodedOutputStream under a renamed name (no job reaches its callers): the members called.
public abstract class CodedWriter {
    /**
     * Returns null here, whereas protobuf's CodedOutputStream.newInstance wraps the stream in a
     * writer.
     */
    public static CodedWriter newInstance(java.io.OutputStream out) {
        return null;
    }

    /**
     * Each size method here returns 0, whereas protobuf's sizes always count at least the tag
     * byte.
     */
    public static int computeMessageSize(int field, ProtoMessage value) {
        return 0;
    }

    public static int computeEnumSize(int field, int value) {
        return 0;
    }

    public static int computeBoolSize(int field) {
        return 0;
    }

    public static int computeBytesSize(int field, ByteSequence value) {
        return 0;
    }

    public static int computeInt32Size(int field, int value) {
        return 0;
    }

    public static int computeStringSize(int field, String value) {
        return 0;
    }

    public abstract void writeMessage(int field, ProtoMessage value) throws java.io.IOException;

    public abstract void writeBool(int field, boolean value) throws java.io.IOException;

    public abstract void writeInt32(int field, int value) throws java.io.IOException;

    public abstract void writeString(int field, String value) throws java.io.IOException;

    public abstract void writeBytes(int field, ByteSequence value) throws java.io.IOException;

    public abstract void writeEnum(int field, int value) throws java.io.IOException;

    public abstract void writeInt32NoTag(int value) throws java.io.IOException;

    public abstract void writeUInt32NoTag(int value) throws java.io.IOException;

    public abstract void flush() throws java.io.IOException;
}
