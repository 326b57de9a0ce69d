package unnamed;

// Stands in for the ad SDK's (AppBrain) mediation config loader (its caller, MediationConfigListener, is an orphan): declarations only.
public abstract class MediationConfigLoader {
    public static final String TAG = "MediationConfigLoader";


    public interface ResponseHandler {
        void apply(MediationConfigResponse response);
    }

    public abstract void next();

    public static boolean isFinished(MediationConfigLoader loader) {
        return false;
    }

    public static String getRequestKey(MediationConfigLoader loader) {
        return null;
    }

    public static Object getListener(MediationConfigLoader loader) {
        return null;
    }

    public static String getConfigKey(MediationConfigLoader loader) {
        return null;
    }

    public static ResponseHandler getResponseHandler(MediationConfigLoader loader) {
        return null;
    }

    public static void proceed(MediationConfigLoader loader) {
    }
}
