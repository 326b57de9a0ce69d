package unnamed;

/**
 * An entry of a browse result.
 */
public interface BrowseEntry {
}
