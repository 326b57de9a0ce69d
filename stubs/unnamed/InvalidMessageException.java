package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class InvalidMessageException extends java.io.IOException {
    public InvalidMessageException() {
    }

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException setUnfinishedMessage(Object message) {
        return this;
    }
}
