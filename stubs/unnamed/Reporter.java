package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by Crashlytics, BuildInfoWriter, CrashReportTask, ...; no job reaches them): plainest form, members its callers use.
public abstract class Reporter {
    public interface ReportListener {
        void writeReport(ReportStream writer) throws Exception;
    }

    public abstract boolean isHandlingException();

    public abstract Object getStorage();

    public static void handleUncaughtException(Reporter reporter, java.util.Date date, Thread thread, Throwable throwable) {}

    public static void flushReports(Reporter reporter) {}

    public static String getCurrentId(Reporter reporter) {
        return null;
    }
}
