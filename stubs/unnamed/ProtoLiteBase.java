/*
 * Every method body here does nothing or returns null, false or 0, unlike protobuf-lite's
 * GeneratedMessageLite, which builds, parses and sizes real messages, so a parse here yields null
 * instead of a message or an exception.
 */
package unnamed;

// Stands in for protobuf-lite's GeneratedMessageLite (renamed; no job reaches its callers, the ad SDK's
// protobuf messages): declarations only.
public abstract class ProtoLiteBase implements ProtoMessage {
    public UnknownFields unknownFields;
    public int memoizedSize;
    public int memoizedSerializedSize;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public boolean isReady() {
        return false;
    }

    public ProtoMessage getResult() {
        return null;
    }

    public void makeImmutable() {
    }

    public ProtoLiteBuilder toBuilder() {
        return null;
    }

    public MessageParser getParserForType() {
        return null;
    }

    public MessageParser getParser() {
        return null;
    }

    public boolean parseUnknownField(int tag, CodedReader input) throws java.io.IOException {
        return false;
    }

    public void mergeVarintField(int field, int value) {
    }

    public static ProtoUtil.ProtoList mutableCopy(ProtoUtil.ProtoList list) {
        return null;
    }

    public static ProtoLiteBase parsePartialFrom(ProtoLiteBase defaultInstance, CodedReader input, ExtensionRegistry registry) {
        return null;
    }

    public static ProtoLiteBase parseMessage(ProtoLiteBase defaultInstance, byte[] data) {
        return null;
    }

    public static ProtoLiteBase parseFrom(ProtoLiteBase defaultInstance, byte[] data) throws InvalidMessageException {
        return null;
    }

    public static class UnknownFields {
        public void writeTo(CodedWriter output) {
        }

        public int getSerializedSize() {
            return 0;
        }
    }

    public static class ProtoLiteBuilder implements ProtoMessage.Builder {
        public ProtoLiteBase defaultInstance;
        public ProtoLiteBase instance;

        /**
         * The argument is ignored and both fields stay null, unlike the library's builder, which
         * keeps the default instance and makes a fresh mutable copy.
         */
        public ProtoLiteBuilder(ProtoLiteBase defaultInstance) {
        }

        public boolean isReady() {
            return false;
        }

        public ProtoMessage getResult() {
            return null;
        }

        public void copyOnWrite() {
        }

        public ProtoLiteBuilder mergeFrom(ProtoLiteBase other) {
            return null;
        }

        public ProtoLiteBase buildPartial() {
            return null;
        }

        public ProtoLiteBase build() {
            return null;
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

    public static final class ProtoLiteValues {
        public static final ProtoLiteVisitor INSTANCE = null;
    }

    public static class ProtoLiteParserHolder extends AbstractParser {
        public ProtoLiteBase defaultInstance;

        public ProtoLiteParserHolder(ProtoLiteBase defaultInstance) {
        }

        public Object parsePartialFrom(CodedReader input, ExtensionRegistry registry) {
            return null;
        }
    }
}
