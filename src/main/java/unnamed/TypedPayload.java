/*
 * Protobuf-lite message with two optional fields: field 1 is a bytes payload, and field 2 is an
 * enum kind stored as its number. presenceBits marks which fields are set, with bit 1 for payload
 * and bit 2 for kind. Merge, writeTo and getSerializedSize all consult those bits, so every setter
 * and the parser set a bit together with its value. dynamicMethod serves the lite runtime's
 * operations: construction, the default instance, builders, merge, parsing and a lazily created
 * parser.
 */
package unnamed;

import java.io.IOException;

public final class TypedPayload extends ProtoLiteBase implements TypedPayloadOrBuilder {
    public ByteSequence payload = ByteSequence.EMPTY;
    public int presenceBits;
    /**
     * kind starts at 1 even when unset; writeTo omits it unless bit 2 is set.
     */
    public int kind = 1;

    public static final TypedPayload DEFAULT_INSTANCE;
    public static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new TypedPayload();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends ProtoLiteBase.ProtoLiteBuilder implements TypedPayloadOrBuilder {
        public Builder() {
            super(TypedPayload.DEFAULT_INSTANCE);
        }

        // synthetic constructor from byte
        public Builder(byte b) {
            super(TypedPayload.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int actionOrdinal, Object action, Object arg) {
        // The runtime's ordinal is 1-based, so it is shifted before being mapped through
        // SwitchMaps.
        switch (SwitchMaps.operationCases[actionOrdinal - 1]) {
            case 1:
                return new TypedPayload();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder((byte) 0);
            case 5: {
                // merge
                ProtoLiteBase.ProtoLiteVisitor visitor = (ProtoLiteBase.ProtoLiteVisitor) action;
                TypedPayload other = (TypedPayload) arg;
                // The visitor chooses each field's result from the two values and their presence
                // flags; the bits are unioned only for ProtoLiteValues.INSTANCE.
                payload = visitor.visitBytes((presenceBits & 1) == 1, payload,
                                    (other.presenceBits & 1) == 1, other.payload);
                kind = visitor.visitInt((presenceBits & 2) == 2, kind,
                                 (other.presenceBits & 2) == 2, other.kind);
                if (visitor == ProtoLiteBase.ProtoLiteValues.INSTANCE) {
                    presenceBits |= other.presenceBits;
                }
                return this;
            }
            case 6: {
                // parse from CodedReader
                CodedReader reader = (CodedReader) action;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = reader.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: // field 1, wire type 2 (length-delimited string/bytes)
                                presenceBits |= 1;
                                payload = reader.readBytes();
                                break;
                            case 16: // field 2, wire type 0 (varint enum)
                                int raw = reader.readEnum();
                                PayloadKind ev = PayloadKind.forNumber(raw);
                                // An enum number PayloadKind does not know is kept as an unknown
                                // varint for field 2, and kind and bit 2 stay as they were.
                                if (ev == null) {
                                    super.mergeVarintField(2, raw);
                                } else {
                                    presenceBits |= 2;
                                    kind = raw;
                                }
                                break;
                            default:
                                // A false result from parseUnknownField ends the loop just as tag
                                // 0 does.
                                if (!parseUnknownField(tag, reader)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidMessageException e) {
                        // Both failure paths wrap the error with this partly filled message
                        // attached and rethrow it unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through to case 7
            }
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // Double-checked locking on the volatile PARSER creates exactly one parser even
                // when threads race.
                if (PARSER == null) {
                    synchronized (TypedPayload.class) {
                        if (PARSER == null) {
                            PARSER = new ProtoLiteBase.ProtoLiteParserHolder(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Both setters reject null and set the matching presence bit, so writeTo will emit the field;
     * for example, setKind sets bit 2, making writeTo write field 2.
     */
    public static void setKind(TypedPayload message, PayloadKind value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceBits |= 2;
        message.kind = value.getNumber();
    }

    public static void setPayload(TypedPayload message, ByteSequence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceBits |= 1;
        message.payload = value;
    }

    @Override
    public final void writeTo(CodedWriter out) throws IOException {
        if ((presenceBits & 1) == 1) {
            out.writeBytes(1, payload);
        }
        if ((presenceBits & 2) == 2) {
            out.writeEnum(2, kind);
        }
        unknownFields.writeTo(out);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; otherwise the stored size is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if ((presenceBits & 1) == 1) {
            size = 0 + CodedWriter.computeBytesSize(1, payload);
        } else {
            size = 0;
        }
        if ((presenceBits & 2) == 2) {
            size += CodedWriter.computeEnumSize(2, kind);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
}
