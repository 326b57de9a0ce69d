package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class PrefsManager {
    public static final class Holder {
        public static PrefsManager INSTANCE;
    }
}
