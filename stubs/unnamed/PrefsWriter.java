package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class PrefsWriter {
    public PrefsWriter(FileSink storage) {}

    public PrefsWriter putLong(String key, long value) {
        return this;
    }

    public boolean commit() {
        return false;
    }
}
