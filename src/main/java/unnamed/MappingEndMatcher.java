/*
 * Parser event that marks the end of a mapping, spanning the given start and end marks.
 */
package unnamed;

public final class MappingEndMatcher extends CollectionEndParserEvent {

    public MappingEndMatcher(final Mark start, final Mark end) {
        super(start, end);
    }

    @Override
    public boolean isOfType(final ParserEvent.Type id) {
        // Matches only the MappingEnd type.
        return ParserEvent.Type.MappingEnd == id;
    }
}
