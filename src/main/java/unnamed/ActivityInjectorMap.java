package unnamed;

/** The injector that an application hands to its activities. */
public interface ActivityInjectorMap<T> extends Injector<T> {
}
