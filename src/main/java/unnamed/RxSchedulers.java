/*
 * Hands out the background schedulers. background returns one shared computation scheduler wrapper
 * on every call, and io returns the instance kept in IoScheduler.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

/** Background schedulers (RxJava 2's Schedulers.computation() and io()). */
public final class RxSchedulers {
    public static final TaskScheduler COMPUTATION = new TaskScheduler(Schedulers.computation());

    public static TaskScheduler background() {
        return COMPUTATION;
    }

    public static TaskScheduler io() {
        return IoScheduler.IO;
    }
}
