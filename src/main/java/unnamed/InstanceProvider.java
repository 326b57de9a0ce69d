package unnamed;

/** A provider; create(value) gives one that always returns the given instance. */
public interface InstanceProvider<T> extends ValueProvider<T> {

    static <T> ValueProvider<T> create(T instance) {
        return Instances.of(instance);
    }
}
