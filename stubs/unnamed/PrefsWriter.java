package unnamed;

// Stands in for the ad SDK (AppBrain) (called by Experiments; no job reaches them): plainest form, members its callers use.
public class PrefsWriter {
    public PrefsWriter(FileSink storage) {}

    public PrefsWriter putLong(String key, long value) {
        return this;
    }

    public boolean commit() {
        return false;
    }
}
