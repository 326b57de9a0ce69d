package unnamed;

/** Another name of the logging root (see AppLog). */
public final class Timber {
    public static final Logs.Tree TREE = AppLog.root, rootTree = AppLog.root;

    public static void d(String message, Object... args) { AppLog.root.debug(message, args); }
    public static void w(String message, Object... args) { AppLog.root.warn(message, args); }
    public static void e(String message, Object... args) { AppLog.root.error(message, args); }
    public static void e(Throwable t) { AppLog.root.error(t); }
}
