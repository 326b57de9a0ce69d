package unnamed;

/** Crash reporting (a stand-in: reports go to the log). */
public class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public void report(Throwable t) {
        AppLog.root.error(t);
    }
}
