package unnamed;

import android.webkit.CookieManager;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The app's HTTP client (over OkHttp 3); its cookie jar is the WebView's CookieManager. */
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

    /** The WebView's CookieManager, the one store of the page and the client; OkHttp reads and fills it on each exchange. */
    public static final class CookieStore implements CookieJar {
        public List<StoredCookie> loadCookies(WebUrl url) {
            List<StoredCookie> list = new ArrayList<>();
            String cookies = CookieManager.getInstance().getCookie(url.value);
            for (String pair : cookies == null ? new String[0] : cookies.split(";\\s*")) {
                StoredCookie cookie = StoredCookie.parse(url, pair);
                if (cookie != null) {
                    list.add(cookie);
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

        /** Stores the cookies for the URL: each replaces a stored one of the same name, domain and path. */
        public void saveCookies(WebUrl url, List<StoredCookie> cookies) {
            for (StoredCookie cookie : cookies) {
                CookieManager.getInstance().setCookie(url.value, cookie.cookie.toString());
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
