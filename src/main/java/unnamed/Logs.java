/*
 * Keeps a shared list of log trees and a Tree base class. Each level method formats its message,
 * appends any throwable's stack trace, and hands the result to the subclass's log() with the
 * matching Android priority. The static warn() goes through AppLog by tag.
 */
package unnamed;

import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The planted log trees and the tree type (Timber's role; AppLog is the facade). */
public final class Logs {
    /**
     * Copy-on-write, so trees can be planted while another thread iterates without a
     * ConcurrentModificationException; each write copies the array, while reads need no lock.
     */
    public static final List<Tree> trees = new CopyOnWriteArrayList<>();

    public static void warn(String tag, String message) {
        AppLog.tag(tag).warn(message);
    }

    /** A log tree: every level method formats its message and hands it to log(). */
    public abstract static class Tree {
        public abstract void log(int priority, String tag, String message, Throwable t);

        private void print(int priority, Throwable t, String message, Object... args) {
            // Formats only when args are given, so a message containing a literal % and no args is
            // left untouched; for example "%d items" with 3 becomes "3 items".
            if (message != null && args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw, false));
                // With no message, the stack trace alone is logged; otherwise the trace follows
                // the message on a new line.
                message = message == null || message.isEmpty() ? sw.toString() : message + "\n" + sw;
            }
            // These methods always pass a null tag, so log() implementations must cope without
            // one.
            log(priority, null, message, t);
        }

        public void debug(String message, Object... args) { print(Log.DEBUG, null, message, args); }
        /**
         * Passes no args, so the message stays null and only the stack trace is logged.
         */
        public void debug(Throwable t) { print(Log.DEBUG, t, null); }
        public void warn(Throwable t, String message, Object... args) { print(Log.WARN, t, message, args); }
        public void warn(String message, Object... args) { print(Log.WARN, null, message, args); }
        public void wtf(String message, Object... args) { print(Log.ASSERT, null, message, args); }
        public void error(Throwable t) { print(Log.ERROR, t, null); }
        public void error(Throwable t, String message, Object... args) { print(Log.ERROR, t, message, args); }
        public void error(String message, Object... args) { print(Log.ERROR, null, message, args); }
    }
}
