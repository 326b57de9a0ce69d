/*
 * Protocol buffer lite message holding one repeated field of Item messages under field number 1.
 * dynamicMethod chooses an operation by a code mapped through SwitchMaps: a new instance, the
 * shared immutable default, freezing the list, a builder, a merge through a visitor, parsing from
 * a CodedReader, and a lazily created parser. Parsing copies the list into a mutable one before
 * the first add. writeTo and getSerializedSize both walk the items and then the unknown fields,
 * and the size is memoized.
 */
package unnamed;

import java.io.IOException;

/**
 * A list of {@link Item}s
 *
 */
public final class ItemList extends ProtoLiteBase implements ItemListOrBuilder {

    /**
     * Starts as the shared frozen empty list, which is replaced by a mutable copy before any add.
     */
    public ProtoUtil.ProtoList items = FrozenList.EMPTY;

    public static final class Builder extends ProtoLiteBase.ProtoLiteBuilder implements
            ItemListOrBuilder {
        public Builder(byte unused) {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (SwitchMaps.operationCases[methodToInvoke - 1]) {
            case 1: {
                return new ItemList();
            }
            case 2: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the item list so later writes through it are refused.
            case 3: {
                ((AbstractProtoList) items).mutable = false;
                return null;
            }
            case 4: {
                return new Builder((byte) 0);
            }
            case 5: {
                ProtoLiteBase.ProtoLiteVisitor visitor = (ProtoLiteBase.ProtoLiteVisitor) arg0;
                ItemList other = (ItemList) arg1;
                // The visitor decides how this list and the other message's list combine, and its
                // result replaces items.
                items = visitor.visitList(items, other.items);
                return this;
            }
            case 6: {
                CodedReader input = (CodedReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input; any tag the switch does not know goes
                        // to parseUnknownField, and a false result also ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2,
                            // and each occurrence appends one parsed Item.
                            case 10: {
                                if (!((AbstractProtoList) items).mutable) {
                                    items =
                                            mutableCopy(items);
                                }
                                items.add(
                                        (Item) input.readMessage(Item.DEFAULT_INSTANCE.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidMessageException e) {
                        // Parse failures are rethrown unchecked, carrying this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidMessageException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Parsing has no return of its own, so once its loop ends, control continues into this
            // case and returns DEFAULT_INSTANCE.
            case 7: {
                return DEFAULT_INSTANCE;
            }
            case 8: {
                // Double-checked creation on the volatile field, so concurrent callers share one
                // parser.
                if (PARSER == null) {
                    synchronized (ItemList.class) {
                        if (PARSER == null) {
                            PARSER = new ProtoLiteBase.ProtoLiteParserHolder(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final ItemList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ItemList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile MessageParser PARSER;

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (ProtoMessage) items.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; any other value is returned without walking the items again.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedWriter.computeMessageSize(1, (ProtoMessage) items.get(i));
        }
        size += unknownFields.getSerializedSize();
        return memoizedSize = size;
    }

}
