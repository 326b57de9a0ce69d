package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by BuildInfoWriter; no job reaches them): plainest form, members its callers use.
public final class ReportUtil {
    public static void writeOsInfo(ReportStream writer, String release, String codename, boolean verbose) {}
}
