package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class RequestManager {
    public interface Callback {}

    public interface Key {
        Object id();
    }

    public static void dispatch(RequestManager manager, Response.Result result, Callback callback, Object id) {}
}
