package unnamed;

// Stands in for SnakeYAML (called by MappingEndMatcher; no job reaches them): plainest form, members its callers use.
public abstract class CollectionEndParserEvent {
    public CollectionEndParserEvent(Mark start, Mark end) {}

    public abstract boolean isOfType(ParserEvent.Type id);
}
