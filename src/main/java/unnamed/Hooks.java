package unnamed;

/** The assembly hooks of the Rx types (RxJavaPlugins.onAssembly): none is installed, so each is returned as is. */
public final class Hooks {
    public static <T> Deferred<T> onAssembly(Deferred<T> source) {
        return source;
    }

    public static <T> ObservableStream<T> onAssembly(ObservableStream<T> source) {
        return source;
    }
}
