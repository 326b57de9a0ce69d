package unnamed;

/** Another name of the logging root (see AppLog). */
public final class Logger2 {
    public static final Logs.Tree logger = AppLog.root, tree = AppLog.root;
}
