package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.TimerTask;

public final class ProxyUpdateTask extends TimerTask {
  public final Profile proxyConfig;
  public final HttpClient.ClientBuilder proxyHolder;

  public ProxyUpdateTask(Profile proxyConfig, HttpClient.ClientBuilder proxyHolder) {
    this.proxyConfig = proxyConfig;
    this.proxyHolder = proxyHolder;
  }

  @Override
  public void run() {
    try {
      Proxy httpProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyConfig.getProxyHost(),
              proxyConfig.getProxyPort().intValue()));
      proxyHolder.proxy = httpProxy;
    } catch (Exception e) {
      AppLog.logger.error(e);
    }
  }
}
