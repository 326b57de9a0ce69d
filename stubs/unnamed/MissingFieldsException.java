package unnamed;

// Stands in for protobuf-lite (called by AbstractParser; no job reaches them): plainest form, members its callers use.
public class MissingFieldsException extends RuntimeException {
    public InvalidMessageException toInvalidMessageException() {
        return new InvalidMessageException();
    }
}
