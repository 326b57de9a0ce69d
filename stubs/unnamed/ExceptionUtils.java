package unnamed;

import java.util.List;

// Stands in for RxJava 1's Exceptions helper (its callers are orphans): the member called.
public final class ExceptionUtils {
    public static void throwIfAny(List<? extends Throwable> exceptions) {
        if (exceptions != null && !exceptions.isEmpty()) {
            Throwable t = exceptions.get(0);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }
}
