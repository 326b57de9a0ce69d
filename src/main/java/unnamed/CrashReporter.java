package unnamed;

public final class CrashReporter implements ThrowableConsumer<Throwable> {

    public static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        // Every throwable, including Errors, goes to LogTree.ROOT and nothing is rethrown.
        LogTree.ROOT.error(throwable);
    }
}
