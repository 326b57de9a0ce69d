package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by ModuloFilter; no job reaches them): plainest form, members its callers use.
public interface RecordFilter {
    boolean accepts(Record record);
}
