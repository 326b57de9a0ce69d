package unnamed;

// Stands in for the ad SDK (AppBrain) (called by ResultConsumer; no job reaches them): plainest form, members its callers use.
public abstract class RequestManager {
    public interface Callback {}

    public interface Key {
        Object id();
    }

    public static void dispatch(RequestManager manager, Response.Result result, Callback callback, Object id) {}
}
