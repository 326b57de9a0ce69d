package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class MediationConfigLoader {
    public static final String TAG = "MediationConfigLoader";

    public boolean finished;
    public String requestKey;
    public Object listener;
    public String configKey;
    public ResponseHandler responseHandler;

    public interface ResponseHandler {
        void apply(MediationConfigResponse response);
    }

    /** Goes on loading after a response was applied. */
    public abstract void next();

    public static boolean isFinished(MediationConfigLoader loader) {
        return loader.finished;
    }

    public static String getRequestKey(MediationConfigLoader loader) {
        return loader.requestKey;
    }

    public static Object getListener(MediationConfigLoader loader) {
        return loader.listener;
    }

    public static String getConfigKey(MediationConfigLoader loader) {
        return loader.configKey;
    }

    public static ResponseHandler getResponseHandler(MediationConfigLoader loader) {
        return loader.responseHandler;
    }

    public static void proceed(MediationConfigLoader loader) {
        loader.next();
    }
}
