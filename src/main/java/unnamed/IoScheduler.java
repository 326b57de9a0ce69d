/*
 * One shared TaskScheduler over RxJava's io pool; all three accessors return that same instance.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

/** The io scheduler (RxJava 2's Schedulers.io()). */
public final class IoScheduler {
    public static final TaskScheduler IO = new TaskScheduler(Schedulers.io());

    public static TaskScheduler io() {
        return IO;
    }

    public static TaskScheduler get() {
        return IO;
    }

    public static TaskScheduler defaultScheduler() {
        return IO;
    }
}
