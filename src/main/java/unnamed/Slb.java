package unnamed;

/** Obfuscated name of the logging root (see AppLog): a = error(Throwable) or debug, b = error, c = warn. */
public final class Slb {
    public static final Slb d = new Slb(AppLog.root);
    private final Logs.Tree tree;

    private Slb(Logs.Tree tree) {
        this.tree = tree;
    }

    public static Slb a(String tag) {
        return new Slb(AppLog.tag(tag));
    }

    public void a(Throwable t) { tree.error(t); }
    public void a(String message, Object... args) { tree.debug(message, args); }
    public void b(String message, Object... args) { tree.error(message, args); }
    public void c(String message, Object... args) { tree.warn(message, args); }
}
