package unnamed;

/** An HTTP proxy: host and port. */
public class ProxyServer {
    public final String host;
    public final int port;

    public ProxyServer(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
