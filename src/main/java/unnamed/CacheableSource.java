package unnamed;

/**
 * Adds no methods to ResultProvider; only the type differs.
 */
public interface CacheableSource extends ResultProvider {  }
