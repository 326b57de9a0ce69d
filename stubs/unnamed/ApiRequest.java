package unnamed;

// Stands in for the ad SDK's API request (no job reaches its callers).
public final class ApiRequest {
    public static final class Builder {
    }
}
