package unnamed;

/** A source that a Provider lists. */
public class SourceItem {
}
