package unnamed;

import java.io.IOException;

/**
 * Protobuf-lite message. Presence bits in bitField: sequence 1, title 2, body 4, link 8, text 16,
 * type 32, weight 64, enabled 128, count 256, visible 512.
 */
public final class DisplayOptions extends ProtoLiteBase implements ExtendedResultProvider {
    public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions();
    public int bitField;
    public int sequence;
    public String title;
    public String body;
    public String link;
    public String text;
    public int type;
    public int count;
    public int weight;
    public boolean enabled;
    public boolean visible;
    public int style;
    public static volatile MessageParser PARSER;

    static {
        // The shared default instance is frozen, so it must never be mutated.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Strings start as "" so unset fields never read as null.
     */
    public DisplayOptions() {
        title = "";
        body = "";
        link = "";
        text = "";
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        boolean otherHasVisible = true;
        // the switch map turns the method constant into the case numbers below
        switch (SwitchMaps.operationCases[i - 1]) {
            case 1:
                return new DisplayOptions();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder((byte) 0);
            case 5:
                ProtoLiteVisitor protoLiteVisitor = (ProtoLiteVisitor) arg0;
                DisplayOptions displayOptions = (DisplayOptions) arg1;
                // The visitor sees the presence of both sides and decides the resulting value from
                // them.
                this.sequence = protoLiteVisitor.visitInt((this.bitField & 1) == 1, this.sequence, (displayOptions.bitField & 1) == 1, displayOptions.sequence);
                this.title = protoLiteVisitor.visitString(hasTitle(), this.title, displayOptions.hasTitle(), displayOptions.title);
                this.body = protoLiteVisitor.visitString((this.bitField & 4) == 4, this.body, (displayOptions.bitField & 4) == 4, displayOptions.body);
                this.link = protoLiteVisitor.visitString((this.bitField & 8) == 8, this.link, (displayOptions.bitField & 8) == 8, displayOptions.link);
                this.text = protoLiteVisitor.visitString(hasText(), this.text, displayOptions.hasText(), displayOptions.text);
                this.type = protoLiteVisitor.visitInt((this.bitField & 32) == 32, this.type, (displayOptions.bitField & 32) == 32, displayOptions.type);
                this.weight = protoLiteVisitor.visitInt((this.bitField & 64) == 64, this.weight, (displayOptions.bitField & 64) == 64, displayOptions.weight);
                this.enabled = protoLiteVisitor.visitBoolean((this.bitField & 128) == 128, this.enabled, (displayOptions.bitField & 128) == 128, displayOptions.enabled);
                this.count = protoLiteVisitor.visitInt(hasCount(), this.count, displayOptions.hasCount(), displayOptions.count);
                // Same presence check as the other fields; otherHasVisible is cleared when the
                // other message lacks bit 512.
                boolean hasVisible = (this.bitField & 512) == 512;
                boolean currentVisible = this.visible;
                if ((displayOptions.bitField & 512) != 512) {
                    otherHasVisible = false;
                }
                this.visible = protoLiteVisitor.visitBoolean(hasVisible, currentVisible, otherHasVisible, displayOptions.visible);
                // Only the merge visitor ORs the presence bits, so fields taken from the other
                // message count as set.
                if (protoLiteVisitor == ProtoLiteValues.INSTANCE) {
                    this.bitField |= displayOptions.bitField;
                }
                return this;
            case 6:
                CodedReader codedReader = (CodedReader) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // tag = field number << 3 | wire type. For example 8 is field 1 as a
                        // varint, and 18 is field 2 as length-delimited (2<<3 | 2). A tag of 0
                        // ends the input.
                        int tag = codedReader.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField |= 1;
                                this.sequence = codedReader.readInt32();
                                break;
                            case 18:
                                String value = codedReader.readString();
                                this.bitField |= 2;
                                this.title = value;
                                break;
                            case 26:
                                value = codedReader.readString();
                                this.bitField |= 4;
                                this.body = value;
                                break;
                            case 34:
                                value = codedReader.readString();
                                this.bitField |= 8;
                                this.link = value;
                                break;
                            case 42:
                                value = codedReader.readString();
                                this.bitField |= 16;
                                this.text = value;
                                break;
                            case 48:
                                int rawValue = codedReader.readInt32();
                                // A number DisplayType does not know is kept as an unknown field
                                // 6. The type stays unset, and the value is still written back
                                // out.
                                if (DisplayType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(6, rawValue);
                                    break;
                                }
                                this.bitField |= 32;
                                this.type = rawValue;
                                break;
                            case 56:
                                this.bitField |= 64;
                                this.weight = codedReader.readInt32();
                                break;
                            case 64:
                                this.bitField |= 128;
                                this.enabled = codedReader.readBool();
                                break;
                            case 72:
                                this.bitField |= 256;
                                this.count = codedReader.readInt32();
                                break;
                            case 80:
                                this.bitField |= 512;
                                this.visible = codedReader.readBool();
                                break;
                            default:
                                // Unrecognised tags are stored in unknownFields; a false return
                                // stops parsing.
                                if (parseUnknownField(tag, codedReader)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidMessageException e) {
                        // Parse failures are rethrown unchecked, carrying the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed data lives in this; the return value is ignored.
                return DEFAULT_INSTANCE;
            case 7:
                break;
            case 8:
                // Double-checked lazy creation; PARSER is volatile, so other threads see the
                // finished object.
                if (PARSER == null) {
                    synchronized (DisplayOptions.class) {
                        if (PARSER == null) {
                            PARSER = new ProtoLiteParserHolder(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static DisplayOptions parseFrom(byte[] data) {
        return (DisplayOptions) ProtoLiteBase.parseMessage(DEFAULT_INSTANCE, data);
    }

    @Override
    public final void writeTo(CodedWriter protoLiteWriter) throws IOException {
        // Only present fields are written, in field-number order, followed by the unknown fields.
        if ((this.bitField & 1) == 1) {
            protoLiteWriter.writeInt32(1, this.sequence);
        }
        if ((this.bitField & 2) == 2) {
            protoLiteWriter.writeString(2, this.title);
        }
        if ((this.bitField & 4) == 4) {
            protoLiteWriter.writeString(3, this.body);
        }
        if ((this.bitField & 8) == 8) {
            protoLiteWriter.writeString(4, this.link);
        }
        if ((this.bitField & 16) == 16) {
            protoLiteWriter.writeString(5, this.text);
        }
        if ((this.bitField & 32) == 32) {
            protoLiteWriter.writeInt32(6, this.type);
        }
        if ((this.bitField & 64) == 64) {
            protoLiteWriter.writeInt32(7, this.weight);
        }
        if ((this.bitField & 128) == 128) {
            protoLiteWriter.writeBool(8, this.enabled);
        }
        if ((this.bitField & 256) == 256) {
            protoLiteWriter.writeInt32(9, this.count);
        }
        if ((this.bitField & 512) == 512) {
            protoLiteWriter.writeBool(10, this.visible);
        }
        this.unknownFields.writeTo(protoLiteWriter);
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        // -1 means not yet computed. After the first call the size is cached, so later field
        // changes are not reflected.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedWriter.computeInt32Size(1, this.sequence);
        }
        if ((this.bitField & 2) == 2) {
            i += CodedWriter.computeStringSize(2, this.title);
        }
        if ((this.bitField & 4) == 4) {
            i += CodedWriter.computeStringSize(3, this.body);
        }
        if ((this.bitField & 8) == 8) {
            i += CodedWriter.computeStringSize(4, this.link);
        }
        if ((this.bitField & 16) == 16) {
            i += CodedWriter.computeStringSize(5, this.text);
        }
        if ((this.bitField & 32) == 32) {
            i += CodedWriter.computeEnumSize(6, this.type);
        }
        if ((this.bitField & 64) == 64) {
            i += CodedWriter.computeInt32Size(7, this.weight);
        }
        if ((this.bitField & 128) == 128) {
            // A bool always takes one payload byte, so the value itself is not needed.
            i += CodedWriter.computeBoolSize(8);
        }
        if ((this.bitField & 256) == 256) {
            i += CodedWriter.computeInt32Size(9, this.count);
        }
        if ((this.bitField & 512) == 512) {
            i += CodedWriter.computeBoolSize(10);
        }
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    public final boolean hasTitle() {
        return (this.bitField & 2) == 2;
    }

    public final boolean hasText() {
        return (this.bitField & 16) == 16;
    }

    public final DisplayType getType() {
        DisplayType forNumber = DisplayType.forNumber(this.type);
        // An unset or unrecognised number reads as DIALOG.
        return forNumber == null ? DisplayType.DIALOG : forNumber;
    }

    public final boolean hasCount() {
        return (this.bitField & 256) == 256;
    }

    public static final class Builder extends ProtoLiteBuilder implements ExtendedResultProvider {
        /**
         * The argument is ignored; the builder starts from DEFAULT_INSTANCE.
         */
        public Builder(byte unused) {
            super(DEFAULT_INSTANCE);
        }
    }

    public enum DisplayType implements ProtoUtil.ProtoTag {
        DIALOG(0),
        SLIDER(1),
        INTERSTITIAL_DEPRECATED(2),
        NOTIFICATION(3),
        WEB_VIEW(4);

        public static final ProtoUtil.ProtoMarker TYPE_CONVERTER = new InertCallback();
        public final int number;

        DisplayType(int i) {
            this.number = i;
        }

        /**
         * Returns null for numbers outside 0..4; parsing relies on this to spot unknown values.
         */
        public static DisplayType forNumber(int i) {
            switch (i) {
                case 0:
                    return DIALOG;
                case 1:
                    return SLIDER;
                case 2:
                    return INTERSTITIAL_DEPRECATED;
                case 3:
                    return NOTIFICATION;
                case 4:
                    return WEB_VIEW;
                default:
                    return null;
            }
        }
    }
}
