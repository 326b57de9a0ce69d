// Stands in for the ad SDK's (AppBrain) server connection: plainest form, members its callers use
// (no connection is set up here).
package unnamed;

public abstract class ServerConnection {
    public static ServerConnection instance;

    public static ServerConnection getInstance() {
        return instance;
    }

    public abstract byte[] send(Object request, String path) throws Exception;
}
