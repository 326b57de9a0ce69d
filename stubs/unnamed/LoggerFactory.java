package unnamed;

// Stands in for a logger factory that the orphan NullStreams calls: declarations only.
public final class LoggerFactory {
    public static Object getLogger(Class<?> type) {
        return null;
    }
}
