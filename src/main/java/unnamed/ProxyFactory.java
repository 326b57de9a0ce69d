/*
 * Chooses the proxy for every URI from the portal settings, which must be a Profile. It returns an
 * HTTP proxy at the profile's host and port when the profile's HTTP proxy flag is true and both
 * values are set, and a direct connection otherwise. The profile is read again on each select, so
 * a settings change applies to the next connection.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** The HTTP client's proxy on API 19: the profile's HTTP proxy when it is on. */
public class ProxyFactory extends ProxySelector {
    public final BrowserComponent component;
    public final PortalSettings settings;

    public ProxyFactory(BrowserComponent component, PortalSettings settings) {
        this.component = component;
        this.settings = settings;
    }

    @Override
    public List<Proxy> select(URI uri) {
        Profile profile = (Profile) settings;
        // Boolean.TRUE.equals treats a null flag as off, and a null host or port also falls
        // through to a direct connection.
        if (Boolean.TRUE.equals(profile.getUseHttpProxy()) && profile.getProxyHost() != null && profile.getProxyPort() != null) {
            // createUnresolved skips the name lookup here, so the proxy host is resolved when the
            // connection is made.
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                    InetSocketAddress.createUnresolved(profile.getProxyHost(), profile.getProxyPort())));
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    /**
     * Failures are not recorded, so the next select call returns the same proxy.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
