package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class LoggerFactory {
    public static Object getLogger(Class<?> type) {
        return AppLog.tag(type.getSimpleName());
    }
}
