package unnamed;

/**
 * Decides whether a single record is accepted; true means accepted.
 */
public interface Acceptor {
	boolean accepts(Record record);
}
