package unnamed;

/**
 * The store under the name most callers cast it to; DataSource implements it.
 */
public interface RecordStore extends DatabaseHolder {
}
