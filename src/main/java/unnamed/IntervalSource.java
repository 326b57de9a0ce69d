package unnamed;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

/** Counts 0, 1, 2, ... every period after the initial delay (RxJava's Observable.interval). */
public final class IntervalSource extends ObservableStream<Long> {
    public IntervalSource(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        super(Observable.interval(initialDelay, period, unit, scheduler.scheduler));
    }
}
