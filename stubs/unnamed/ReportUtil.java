package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class ReportUtil {
    public static void writeOsInfo(ReportStream writer, String release, String codename, boolean verbose) {}
}
