package unnamed;

public final class CrashReporter implements io.reactivex.functions.Consumer<Throwable> {

    public static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        // Every throwable, including Errors, goes to AppLog.root and nothing is rethrown.
        AppLog.root.error(throwable);
    }
}
