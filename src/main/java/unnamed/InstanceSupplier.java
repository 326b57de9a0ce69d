package unnamed;

/** A provider of new instances. */
public interface InstanceSupplier<T> extends ValueProvider<T> {
}
