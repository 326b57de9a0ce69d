package unnamed;

import java.util.concurrent.ThreadFactory;

// Stands in for RxJava 1's RxThreadFactory: NONE is the factory of a worker that must never start a thread.
public final class NamedThreadFactory {
    public static final ThreadFactory NONE = runnable -> {
        throw new AssertionError("No threads allowed.");
    };
}
