/*
 * Parses byte input into protocol messages and rejects results that end badly or lack required
 * fields. Both parseFrom overloads build a CodedReader and hand the field decoding to the
 * ProtoLiteParserHolder that this instance is cast to. They then require that the last tag read
 * was 0 and pass the message through checkMessageInitialized. Any failure, checked or not, is
 * rethrown unchanged through sneakyThrow, so callers get the original exception without a throws
 * clause.
 */
package unnamed;

public abstract class AbstractParser
    implements MessageParser {

  public static final ExtensionRegistry EMPTY_REGISTRY = ExtensionRegistry.getEmptyRegistry();

  public final Object parseFrom(ByteSequence byteSequenceValue, ExtensionRegistry extensionRegistryValue) {
    try {
      CodedReader readerValue = byteSequenceValue.newCodedInput();
      // The cast works only when the concrete subclass is a ProtoLiteParserHolder; any other
      // subclass fails here with ClassCastException, which the outer catch rethrows as is.
      ProtoLiteBase.ProtoLiteParserHolder holderValue = (ProtoLiteBase.ProtoLiteParserHolder)this;
      ProtoMessage messageValue = (ProtoMessage) holderValue.parsePartialFrom(readerValue, extensionRegistryValue);
      try {
        // Any last tag other than 0 fails, and the exception carries the partly decoded message so
        // callers can still inspect it.
        readerValue.checkLastTagWas(0);
      } catch (InvalidMessageException e) {
        throw e.setUnfinishedMessage(messageValue);
      }
      checkMessageInitialized(messageValue);
      return messageValue;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  public final Object parseFrom(byte[] dataValue) {
    try {
      // This overload always decodes against EMPTY_REGISTRY and reads the whole array, from offset
      // 0 to its length.
      ExtensionRegistry extensionRegistryValue = EMPTY_REGISTRY;
      int offset = 0;
      int length = dataValue.length;
      CodedReader readerValue = CodedReader.newInstance(dataValue, offset, length, false);
      ProtoLiteBase messageValue = ProtoLiteBase.parsePartialFrom(((ProtoLiteBase.ProtoLiteParserHolder)this).defaultInstance, readerValue, extensionRegistryValue);
      try {
        readerValue.checkLastTagWas(0);
      } catch (InvalidMessageException e) {
        throw e.setUnfinishedMessage(messageValue);
      }
      checkMessageInitialized(messageValue);
      return messageValue;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProtoMessage checkMessageInitialized(ProtoMessage messageValue) {
    try {
      // Null is returned as is; a non-null message whose isReady() is false becomes an
      // InvalidMessageException that carries the message.
      if (messageValue != null && !messageValue.isReady()) {
        throw ((messageValue instanceof BaseMessage) ?
            new MissingFieldsException() :
            new MissingFieldsException()).toInvalidMessageException().setUnfinishedMessage(messageValue);
      }
      return messageValue;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
