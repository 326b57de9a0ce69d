package unnamed;

/** Injects the members of an instance. */
public interface Injector<T> {

    void inject(T instance);

    /** Creates the injector of one instance. */
    interface Factory<T> {
        Injector<T> create(T instance);
    }
}
