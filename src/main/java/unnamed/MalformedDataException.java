package unnamed;

import java.io.IOException;

/**
 * Exception thrown when data being read is malformed.
 */
public class MalformedDataException extends IOException {

  /**
   * Creates an instance with no detail message and no cause.
   */
  public MalformedDataException() {
    // Because this extends IOException, callers that already handle I/O failures catch it as well.
    super();
  }

  /**
   * Creates an instance with the given detail message and no cause.
   *
   * @param message The detail message for the error.
   */
  public MalformedDataException(String message) {
    super(message);
  }

  /**
   * Creates an instance with the given cause and no detail message.
   *
   * @param cause The cause of this error.
   */
  public MalformedDataException(Throwable cause) {
    super(cause);
  }

  /**
   * Creates an instance with the given detail message and cause.
   *
   * @param message The detail message for this error.
   * @param cause The cause of this error.
   */
  public MalformedDataException(String message, Throwable cause) {
    super(message, cause);
  }

}
