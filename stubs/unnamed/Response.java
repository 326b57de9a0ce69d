package unnamed;

// Stands in for the ad SDK (AppBrain) (called by RequestManager, ResultConsumer; no job reaches them): plainest form, members its callers use.
public final class Response {
    public interface Result {}
}
