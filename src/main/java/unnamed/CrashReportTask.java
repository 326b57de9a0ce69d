/*
 * Runnable that holds one uncaught exception with its thread and time, and passes it to
 * Reporter.handleUncaughtException for its owner when run.
 */
package unnamed;

import java.util.Date;

public class CrashReportTask implements Runnable {
    public final Reporter owner;
    public final Date date;
    public final Thread thread;
    public final Throwable throwable;

    public CrashReportTask(Reporter owner, Date date, Thread thread, Throwable throwable) {
        this.owner = owner;
        this.date = date;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // If the owner says it is already handling an exception, this report is dropped instead of
        // being nested.
        if (!owner.isHandlingException()) {
            Reporter.handleUncaughtException(this.owner, date, thread, throwable);
        }
    }
}
