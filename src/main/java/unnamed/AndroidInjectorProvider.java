package unnamed;

/** An application that injects its Android components. */
public interface AndroidInjectorProvider {
    Injector<Object> androidInjector();
}
