package unnamed;

// Stands in for SnakeYAML (called by CollectionEndParserEvent, DocumentStartToken, DuplicateKeyException, ...; no job reaches them): plainest form, members its callers use.
public interface Mark {}
