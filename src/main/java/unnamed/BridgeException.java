package unnamed;

/**
 * Exception with a message and an optional cause.
 */
public final class BridgeException extends Exception {
  public BridgeException(String msg) {
    super(msg);
  }

  public BridgeException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
