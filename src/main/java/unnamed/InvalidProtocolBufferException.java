/*
 * Signals malformed protocol message input, with factory methods for truncated input, a negative
 * embedded size and an invalid wire type. The partly parsed message can be attached for callers
 * that want it.
 */
package unnamed;

import java.io.IOException;

public final class InvalidProtocolBufferException extends IOException {
  public InvalidProtocolBufferException(final String description) {
    super(description);
  }

  public static InvalidProtocolBufferException truncatedMessage() {
    return new InvalidProtocolBufferException(
          "While parsing a protocol message, the input ended unexpectedly "
        + "in the middle of a field.  This could mean either that the "
        + "input has been truncated or that an embedded message "
        + "misreported its own length.");
  }

  public static InvalidProtocolBufferException negativeSize() {
    return new InvalidProtocolBufferException(
        "CodedInputStream encountered an embedded string or message "
        + "which claimed to have negative size.");
  }

  public static InvalidProtocolBufferException invalidWireType() {
    return new InvalidProtocolBufferException(
        "Protocol message tag had invalid wire type.");
  }

  /**
   * Null until setUnfinishedMessage is called; that setter returns this exception so it can be
   * chained straight into a throw statement.
   */
  public ProtoMessage unfinishedMessage = null;

  public final InvalidProtocolBufferException setUnfinishedMessage(ProtoMessage unfinishedMessage) {
    this.unfinishedMessage = unfinishedMessage;
    return this;
  }
}
