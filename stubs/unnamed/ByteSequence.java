package unnamed;

// Stands in for protobuf-lite's ByteString under a renamed name (no job reaches its callers): the members called.
public abstract class ByteSequence {
    public static ByteSequence EMPTY;

    public interface ByteIterable extends java.util.Iterator {}

    public static ByteSequence copyFrom(byte[] bytes) {
        return null;
    }

    public abstract byte[] toByteArray();

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract CodedReader newCodedInput();
}
