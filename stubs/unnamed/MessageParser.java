package unnamed;

// Stands in for protobuf-lite's Parser (no job reaches its callers).
public interface MessageParser {}
