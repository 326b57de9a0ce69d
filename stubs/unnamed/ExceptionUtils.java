package unnamed;

import java.util.List;

// Stands in for RxJava 1's Exceptions helper (its caller, PublishSubject, is an orphan): the member called.
public final class ExceptionUtils {
    public static void throwIfAny(List<? extends Throwable> exceptions) {
    }
}
