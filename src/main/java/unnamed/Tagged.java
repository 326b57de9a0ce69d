package unnamed;

/**
 * Marker interface adding no members to ResultProvider.
 */
public interface Tagged extends ResultProvider {
}
