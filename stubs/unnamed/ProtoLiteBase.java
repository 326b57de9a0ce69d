package unnamed;

// Stands in for protobuf-lite's GeneratedMessageLite (renamed; no job reaches its callers): the members
// its generated messages and parser call. It keeps no unknown fields.
public abstract class ProtoLiteBase implements ProtoMessage {
    public UnknownFields unknownFields = new UnknownFields();
    public int memoizedSize = -1;
    public int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public boolean isReady() {
        return dynamicMethod(LiteMessage.Operation.FIRST, null, null) != null;
    }

    public ProtoMessage getResult() {
        return (ProtoMessage) dynamicMethod(LiteMessage.Operation.SEVENTH, null, null);
    }

    public void makeImmutable() {
        dynamicMethod(LiteMessage.Operation.FOURTH, null, null);
    }

    public ProtoLiteBuilder toBuilder() {
        return ((ProtoLiteBuilder) dynamicMethod(LiteMessage.Operation.SIXTH, null, null)).mergeFrom(this);
    }

    public MessageParser getParserForType() {
        return (MessageParser) dynamicMethod(LiteMessage.Operation.EIGHTH, null, null);
    }

    public MessageParser getParser() {
        return getParserForType();
    }

    public boolean parseUnknownField(int tag, CodedReader input) throws java.io.IOException {
        return input.skipField(tag);
    }

    public void mergeVarintField(int field, int value) {
    }

    public static ProtoUtil.ProtoList mutableCopy(ProtoUtil.ProtoList list) {
        return list.copyWithSize(list.isEmpty() ? 10 : list.size() * 2);
    }

    public static ProtoLiteBase parsePartialFrom(ProtoLiteBase defaultInstance, CodedReader input, ExtensionRegistry registry) {
        ProtoLiteBase message = (ProtoLiteBase) defaultInstance.dynamicMethod(LiteMessage.Operation.FIFTH, null, null);
        message.dynamicMethod(LiteMessage.Operation.THIRD, input, registry);
        message.makeImmutable();
        return message;
    }

    public static ProtoLiteBase parseMessage(ProtoLiteBase defaultInstance, byte[] data) {
        return (ProtoLiteBase) ((AbstractParser) defaultInstance.getParserForType()).parseFrom(data);
    }

    // The same parse for callers that catch the parse error.
    public static ProtoLiteBase parseFrom(ProtoLiteBase defaultInstance, byte[] data) throws InvalidMessageException {
        return parseMessage(defaultInstance, data);
    }

    public static class UnknownFields {
        public void writeTo(CodedWriter output) {
        }

        public int getSerializedSize() {
            return 0;
        }
    }

    public static class ProtoLiteBuilder implements ProtoMessage.Builder {
        public final ProtoLiteBase defaultInstance;
        public ProtoLiteBase instance;

        public ProtoLiteBuilder(ProtoLiteBase defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (ProtoLiteBase) defaultInstance.dynamicMethod(LiteMessage.Operation.FIFTH, null, null);
        }

        public boolean isReady() {
            return instance.isReady();
        }

        public ProtoMessage getResult() {
            return defaultInstance;
        }

        // A fresh copy of the message, so changes made now leave any message built before untouched.
        public void copyOnWrite() {
            ProtoLiteBase copy = (ProtoLiteBase) defaultInstance.dynamicMethod(LiteMessage.Operation.FIFTH, null, null);
            copy.dynamicMethod(LiteMessage.Operation.SECOND, ProtoLiteValues.INSTANCE, instance);
            instance = copy;
        }

        public ProtoLiteBuilder mergeFrom(ProtoLiteBase other) {
            copyOnWrite();
            instance.dynamicMethod(LiteMessage.Operation.SECOND, ProtoLiteValues.INSTANCE, other);
            return this;
        }

        public ProtoLiteBase buildPartial() {
            instance.makeImmutable();
            return instance;
        }

        public ProtoLiteBase build() {
            return buildPartial();
        }
    }

    public interface ProtoLiteVisitor {
        int visitInt(boolean has, int value, boolean otherHas, int other);

        boolean visitBoolean(boolean has, boolean value, boolean otherHas, boolean other);

        String visitString(boolean has, String value, boolean otherHas, String other);

        ByteSequence visitBytes(boolean has, ByteSequence value, boolean otherHas, ByteSequence other);

        ProtoLiteBase visitMessage(ProtoLiteBase value, ProtoLiteBase other);

        ProtoUtil.ProtoList visitList(ProtoUtil.ProtoList value, ProtoUtil.ProtoList other);
    }

    // The merge visitor: a field set in the other message wins, messages merge, lists concatenate.
    public static final class ProtoLiteValues implements ProtoLiteVisitor {
        public static final ProtoLiteValues INSTANCE = new ProtoLiteValues();

        public int visitInt(boolean has, int value, boolean otherHas, int other) {
            return otherHas ? other : value;
        }

        public boolean visitBoolean(boolean has, boolean value, boolean otherHas, boolean other) {
            return otherHas ? other : value;
        }

        public String visitString(boolean has, String value, boolean otherHas, String other) {
            return otherHas ? other : value;
        }

        public ByteSequence visitBytes(boolean has, ByteSequence value, boolean otherHas, ByteSequence other) {
            return otherHas ? other : value;
        }

        public ProtoLiteBase visitMessage(ProtoLiteBase value, ProtoLiteBase other) {
            return value == null || other == null ? (value == null ? other : value) : value.toBuilder().mergeFrom(other).buildPartial();
        }

        public ProtoUtil.ProtoList visitList(ProtoUtil.ProtoList value, ProtoUtil.ProtoList other) {
            if (!other.isEmpty()) {
                if (!((AbstractProtoList) value).mutable) {
                    value = value.copyWithSize(value.size() + other.size());
                }
                value.addAll(other);
            }
            return value;
        }
    }

    public static class ProtoLiteParserHolder extends AbstractParser {
        public final ProtoLiteBase defaultInstance;

        public ProtoLiteParserHolder(ProtoLiteBase defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public Object parsePartialFrom(CodedReader input, ExtensionRegistry registry) {
            return ProtoLiteBase.parsePartialFrom(defaultInstance, input, registry);
        }
    }
}
