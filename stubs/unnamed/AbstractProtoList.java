package unnamed;

// Stands in for protobuf-lite's AbstractProtobufList (renamed): a list that can be frozen.
public abstract class AbstractProtoList extends java.util.AbstractList implements ProtoUtil.ProtoList {
    public boolean mutable = true;

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void ensureIsMutable() {
        ensureMutable();
    }
}
