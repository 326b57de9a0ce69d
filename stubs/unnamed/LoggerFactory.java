package unnamed;

// Stands in for a logger factory of a library that its caller (NullStreams, an orphan) does not name: declarations only.
public final class LoggerFactory {
    public static Object getLogger(Class<?> type) {
        return null;
    }
}
