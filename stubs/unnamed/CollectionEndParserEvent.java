package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class CollectionEndParserEvent {
    public CollectionEndParserEvent(Mark start, Mark end) {}

    public abstract boolean isOfType(ParserEvent.Type id);
}
