package unnamed;

/** Another name of the logging root (see AppLog). */
public final class Logger {
    public static final Logs.Tree INSTANCE = AppLog.root, DEFAULT = AppLog.root, instance = AppLog.root,
            root = AppLog.root;

    public static Logs.Tree tag(String tag) {
        return AppLog.tag(tag);
    }
}
