// Stands in for the crash-report kit (Crashlytics): keeps the user id and writes reported exceptions to the log; no network.
package unnamed;

import android.util.Log;

public class Crashlytics {
    private static Crashlytics instance;

    public final Config config;
    public final Reporter errorReporter = new Reporter();
    public String userId;

    public Crashlytics(Config config) {
        this.config = config;
    }

    /**
     * Unlike Crashlytics, which gives null before Fabric has started it, this builds a disabled
     * instance on the first call.
     */
    public static Crashlytics getInstance() {
        if (instance == null) {
            instance = new Crashlytics(new Config(false));
        }
        return instance;
    }

    public static void setUserId(String userId) {
        getInstance().userId = userId;
    }

    public static void reportException(Throwable throwable) {
        getInstance().errorReporter.report(throwable);
    }

    /** Takes the reported exceptions. */
    public static class Reporter {
        public void report(Throwable throwable) {
            Log.w("Crashlytics", "reported exception", throwable);
        }
    }

    public static class Builder {
        private Config config = new Config(true);

        public Builder setConfig(Config config) {
            this.config = config;
            return this;
        }

        public Crashlytics build() {
            Crashlytics app = new Crashlytics(config);
            instance = app;
            return app;
        }
    }
}
