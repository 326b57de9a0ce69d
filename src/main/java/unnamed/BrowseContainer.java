package unnamed;

/**
 * A browsed node that can be played.
 */
public interface BrowseContainer {
}
