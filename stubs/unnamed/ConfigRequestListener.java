package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediationConfigListener; no job reaches them): plainest form, members its callers use.
public abstract class ConfigRequestListener {
    public Request request;

    public abstract static class Request {
        public Object callback;

        public abstract void cancelTimeout();
    }
}
