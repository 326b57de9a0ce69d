package unnamed;

// Stands in for the ad SDK's default maker of API requests (no job reaches its callers).
public class DefaultRequestFactory implements RequestFactory {
    public ApiRequest.Builder createRequest(ProtoMessage message, String action) {
        return null;
    }
}
