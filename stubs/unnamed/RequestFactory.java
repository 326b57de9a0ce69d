package unnamed;

// Stands in for the ad SDK's maker of API requests (no job reaches its callers).
public interface RequestFactory {
    ApiRequest.Builder createRequest(ProtoMessage message, String action);
}
