package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class ConfigRequestListener {
    public Request request;

    public abstract static class Request {
        public Object callback;

        public abstract void cancelTimeout();
    }
}
