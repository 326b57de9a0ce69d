package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The app's HTTP client (over OkHttp 3) with its cookie jar. */
public final class HttpClient {
    public final OkHttpClient client;
    public final CookieStore cookieJar;

    public HttpClient(final Builder builder) {
        this.cookieJar = builder.cookieJar;
        this.client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .proxySelector(new ProxySelector() {
                    // the builder's proxy is read on each connection, so a later change applies
                    @Override
                    public List<Proxy> select(URI uri) {
                        if (builder.proxy != null) {
                            return Collections.singletonList(builder.proxy);
                        }
                        ProxySelector selector = builder.proxySelector != null ? builder.proxySelector : ProxySelector.getDefault();
                        return selector != null ? selector.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
                    }

                    @Override
                    public void connectFailed(URI uri, SocketAddress address, IOException e) {
                    }
                })
                .build();
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(client.newCall(request.request));
    }

    /** The client's settings. */
    public static class Builder {
        public volatile Proxy proxy;
        public ProxySelector proxySelector;
        public CookieStore cookieJar = new CookieStore();
        public Consumer<URI> urlOpener;

        public void setProxyFactory(ProxySelector selector) {
            this.proxySelector = selector;
        }
    }

    /** Builder under the name the app's factory gives. */
    public static class ClientBuilder extends Builder {
    }

    /** Cookies kept in memory per host; OkHttp reads and fills it on each exchange. */
    public static final class CookieStore implements CookieJar {
        private final Map<String, List<StoredCookie>> byHost = new ConcurrentHashMap<>();

        public List<StoredCookie> loadCookies(WebUrl url) {
            List<StoredCookie> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (List<StoredCookie> cookies : byHost.values()) {
                for (StoredCookie cookie : cookies) {
                    if (cookie.cookie.expiresAt() > now && cookie.cookie.matches(url.url)) {
                        list.add(cookie);
                    }
                }
            }
            return list;
        }

        public List<StoredCookie> load(WebUrl url) {
            return loadCookies(url);
        }

        public List<StoredCookie> cookiesFor(WebUrl url) {
            return loadCookies(url);
        }

        /** Stores the cookies of the URL's host: each replaces a stored one of the same name, domain and path. */
        public synchronized void saveCookies(WebUrl url, List<StoredCookie> cookies) {
            for (StoredCookie cookie : cookies) {
                List<StoredCookie> list = new ArrayList<>();
                List<StoredCookie> old = byHost.get(cookie.domain);
                if (old != null) {
                    for (StoredCookie c : old) {
                        if (!(c.name.equals(cookie.name) && c.cookie.path().equals(cookie.cookie.path()))) {
                            list.add(c);
                        }
                    }
                }
                list.add(cookie);
                byHost.put(cookie.domain, list);
            }
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<StoredCookie> list = new ArrayList<>();
            for (Cookie cookie : cookies) {
                list.add(new StoredCookie(cookie));
            }
            saveCookies(new WebUrl(url), list);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = new ArrayList<>();
            for (StoredCookie cookie : loadCookies(new WebUrl(url))) {
                list.add(cookie.cookie);
            }
            return list;
        }
    }
}
