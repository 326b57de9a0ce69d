/*
 * Sends each debug, warn, wtf and error call to every tree in Logs.trees, passing the message,
 * arguments and throwable on unchanged. Logs.trees is read again on each call, so a call reaches
 * whatever trees it holds at that moment.
 */
package unnamed;

/**
 * Tree that forwards every log call to all planted trees.
 */
public final class ForwardingLogger extends Logs.Tree {

    @Override
    public void debug(String message, Object... args) {
        // If Logs.trees is empty, the call is dropped without any output.
        for (Logs.Tree tree : Logs.trees) {
            tree.debug(message, args);
        }
    }

    @Override
    public void debug(Throwable t) {
        for (Logs.Tree tree : Logs.trees) {
            tree.debug(t);
        }
    }

    @Override
    public void warn(Throwable t, String message, Object... args) {
        for (Logs.Tree tree : Logs.trees) {
            tree.warn(t, message, args);
        }
    }

    @Override
    public void warn(String message, Object... args) {
        for (Logs.Tree tree : Logs.trees) {
            tree.warn(message, args);
        }
    }

    @Override
    public void wtf(String message, Object... args) {
        for (Logs.Tree tree : Logs.trees) {
            tree.wtf(message, args);
        }
    }

    @Override
    public void error(Throwable t) {
        for (Logs.Tree tree : Logs.trees) {
            tree.error(t);
        }
    }

    @Override
    public void error(Throwable t, String message, Object... args) {
        for (Logs.Tree tree : Logs.trees) {
            tree.error(t, message, args);
        }
    }

    @Override
    public void error(String message, Object... args) {
        for (Logs.Tree tree : Logs.trees) {
            tree.error(message, args);
        }
    }

    /**
     * None of the level methods here calls log; they all forward directly. If log is still reached
     * on this tree, it throws AssertionError instead of writing the entry.
     */
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        throw new AssertionError("Missing override for log method.");
    }
}
