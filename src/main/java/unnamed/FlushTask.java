package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns null, as a Void result must; exceptions from flushing reach the caller.
 */
public class FlushTask implements Callable<Void> {
    public final Reporter target;

    public FlushTask(Reporter target) {
        this.target = target;
    }

    @Override
    public Void call() throws Exception {
        Reporter.flushReports(this.target);
        return null;
    }
}
