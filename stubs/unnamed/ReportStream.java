package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by BuildInfoWriter, ReportUtil, Reporter; no job reaches them): plainest form, members its callers use.
public interface ReportStream {}
