package unnamed;

// Stands in for protobuf-lite (called by AbstractParser, CodedReader, ConfigMessage, ...; no job reaches them): plainest form, members its callers use.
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
