package unnamed;

/** A provider of new instances. */
public interface ObjectProvider<T> extends ValueProvider<T> {
}
