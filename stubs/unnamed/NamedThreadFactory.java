package unnamed;

import java.util.concurrent.ThreadFactory;

// Stands in for RxJava 1's RxThreadFactory (its caller, CachedThreadScheduler, is an orphan): the NONE factory it reads.
public final class NamedThreadFactory {
    public static final ThreadFactory NONE = null;
}
