/*
 * Lite message holding an optional settings envelope as field 1 and a repeated list of ConfigItem
 * entries as field 2. Bit 1 of bitField records whether settings was set, and writeTo and
 * getSerializedSize emit it only then, followed by every item and the retained unknown fields.
 * dynamicMethod is the single entry point for construction, freezing, merging and parsing. Parsing
 * and addItem both copy the item list before adding if it has been frozen.
 */
package unnamed;

import java.io.IOException;

public final class ConfigMessage extends ProtoLiteBase
    implements Tagged {
  public int bitField;
  public UsageStatsEnvelope settings;
  /**
   * Starts as the shared empty frozen list; each writer swaps in a mutable copy before its first
   * add.
   */
  public ProtoUtil.ProtoList items = FrozenList.EMPTY;
  public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public final UsageStatsEnvelope getSettings() {
    return settings == null ? UsageStatsEnvelope.DEFAULT_INSTANCE : settings;
  }

  @Override
  public final void writeTo(CodedWriter codedWriter) throws IOException {
    if((this.bitField & 1) == 1) {
      codedWriter.writeMessage(1, this.getSettings());
    }

    for(int index = 0; index < this.items.size(); ++index) {
      codedWriter.writeMessage(2, (ProtoMessage)this.items.get(index));
    }

    this.unknownFields.writeTo(codedWriter);
  }

  @Override
  public final int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; the result is cached, so the size reflects the
    // message as it was at the first call.
    int size = this.memoizedSize;
    if(size != -1) {
      return size;
    } else {
      int total = 0;
      if((this.bitField & 1) == 1) {
        total = CodedWriter.computeMessageSize(1, getSettings()) + 0;
      }

      for(int index = 0; index < this.items.size(); ++index) {
        total += CodedWriter.computeMessageSize(2, (ProtoMessage)this.items.get(index));
      }

      return this.memoizedSize = unknownFields.getSerializedSize() + total;
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object first, Object second) {
    boolean done = false;
    // The operation number is mapped through SwitchMaps.operationCases, so these case labels are
    // positions in that table, not the raw method values.
    switch(SwitchMaps.operationCases[method - 1]) {
    case 1:
      return new ConfigMessage();
    case 2:
      return DEFAULT_INSTANCE;
    // Freezing the message freezes its item list; later additions must go through mutableCopy
    // first.
    case 3:
      ((AbstractProtoList)this.items).mutable = false;
      return null;
    case 4:
      return new ConfigMessage.Builder((byte) 0);
    case 5: {
      ProtoLiteBase.ProtoLiteVisitor visitor = (ProtoLiteBase.ProtoLiteVisitor)first;
      ConfigMessage other = (ConfigMessage)second;
      this.settings = (UsageStatsEnvelope)visitor.visitMessage(this.settings, other.settings);
      this.items = visitor.visitList(this.items, other.items);
      // Presence bits are unioned only for the value-merging visitor, so settings present on
      // either side stays marked present.
      if(visitor == ProtoLiteBase.ProtoLiteValues.INSTANCE) {
        this.bitField |= other.bitField;
      }

      return this;
    }
    case 6: {
      CodedReader reader = (CodedReader)first;
      ExtensionRegistry extensions = (ExtensionRegistry)second;

      while(!done) {
        try {
          int tag = reader.readTag();
          if(tag != 0) {
            // 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited settings message;
            // tag 0 instead ends the loop.
            if(tag == 10) {
              ProtoLiteBase.ProtoLiteBuilder builder;
              // If settings was already read, the newly parsed copy is merged into the old one, so
              // repeated occurrences combine instead of replacing.
              if((this.bitField & 1) == 1) {
                builder = (UsageStatsEnvelope.Builder)this.settings.toBuilder();
              } else {
                builder = null;
              }

              this.settings = (UsageStatsEnvelope)reader.readMessage(UsageStatsEnvelope.DEFAULT_INSTANCE.getParserForType(), extensions);
              if(builder != null) {
                builder.mergeFrom(this.settings);
                this.settings = (UsageStatsEnvelope)builder.buildPartial();
              }

              this.bitField |= 1;
              continue;
            }

            // 18 is field 2 with wire type 2 (2 << 3 | 2): one ConfigItem per occurrence, appended
            // in input order.
            if(tag == 18) {
              if(!((AbstractProtoList)this.items).mutable) {
                this.items = mutableCopy(this.items);
              }

              this.items.add((ConfigItem)reader.readMessage(ConfigItem.DEFAULT_INSTANCE.getParserForType(), extensions));
              continue;
            }

            // Unrecognised tags are kept as unknown fields; a false return stops parsing.
            if(this.parseUnknownField(tag, reader)) {
              continue;
            }
          }

          done = true;
        } catch (InvalidMessageException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    }
    case 7:
      break;
    case 8:
      // Double-checked lazy creation on the volatile PARSER, so one parser is shared across
      // threads.
      if(PARSER == null) {
        synchronized(ConfigMessage.class) {
          if(PARSER == null) {
            PARSER = new ProtoLiteBase.ProtoLiteParserHolder(DEFAULT_INSTANCE);
          }
        }
      }

      return PARSER;
    default:
      throw new UnsupportedOperationException();
    }

    return DEFAULT_INSTANCE;
  }

  /**
   * Rejects null before touching the list, then copies a frozen list so that no frozen list is
   * written to.
   */
  public static void addItem(ConfigMessage config, ConfigItem item) {
    if(item == null) {
      throw new NullPointerException();
    }
    ProtoUtil.ProtoList current = config.items;
    if(!((AbstractProtoList)current).mutable) {
      config.items = mutableCopy(current);
    }
    config.items.add(item);
  }

  /**
   * Builds the envelope and sets bit 1 so that writeTo and getSerializedSize include it.
   */
  public static void setSettings(ConfigMessage config, UsageStatsEnvelope.Builder builder) {
    config.settings = (UsageStatsEnvelope)builder.build();
    config.bitField |= 1;
  }

  public static volatile MessageParser PARSER;

  public static final class Builder extends ProtoLiteBase.ProtoLiteBuilder
      implements Tagged {
    public Builder() {
      super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public Builder(byte unused) {
      super(ConfigMessage.DEFAULT_INSTANCE);
    }
  }
}
