package unnamed;

// Stands in for SnakeYAML (called by CollectionEndParserEvent, MappingEndMatcher; no job reaches them): plainest form, members its callers use.
public final class ParserEvent {
    public enum Type { MappingEnd }
}
