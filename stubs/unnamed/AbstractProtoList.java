package unnamed;

// Stands in for protobuf-lite's AbstractProtobufList (renamed; its callers are orphans): declarations only.
public abstract class AbstractProtoList extends java.util.AbstractList implements ProtoUtil.ProtoList {
    public boolean mutable;

    public void ensureMutable() {
    }

    public void ensureIsMutable() {
    }
}
