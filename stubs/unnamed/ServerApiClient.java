package unnamed;

// Stands in for the ad SDK's client of its proto API servers (no job reaches its callers): it sends
// nothing, so no bytes come back.
public abstract class ServerApiClient implements RequestFactory {
    public ServerApiClient(ServerUrls config) {
    }

    public byte[] post(ProtoMessage message, String action) {
        return null;
    }
}
