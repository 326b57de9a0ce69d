package unnamed;

/** Logging facade (Timber's role): plants printers; the root tree forwards to all of them. */
public final class AppLog {
    public static final Logs.Tree root = new ForwardingLogger();

    /** A printer that writes log lines somewhere. */
    public abstract static class Printer extends Logs.Tree {
    }

    public static void plant(Printer printer) {
        Logs.trees.add(printer);
    }

    /** A tree that logs to every planted printer under the given tag. */
    public static Logs.Tree tag(final String tag) {
        return new Logs.Tree() {
            @Override
            public void log(int priority, String ignored, String message, Throwable t) {
                for (Logs.Tree tree : Logs.trees) {
                    tree.log(priority, tag, message, t);
                }
            }
        };
    }

    public static void warn(Throwable t) {
        root.warn(t, null);
    }

    public static void error(Throwable t) {
        root.error(t);
    }

    public static void debug(String message) {
        root.debug(message);
    }
}
