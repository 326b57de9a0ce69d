// Stands in for the UPnP stack's (Cling) invalid header exception.
package unnamed;

public class InvalidValueException extends RuntimeException {
    public InvalidValueException(String message) {
        super(message);
    }
}
