package unnamed;

import android.content.Context;
import java.net.URI;

/** Makes the settings of the portal's HTTP client. */
public final class HttpClientBuilder {
    public static HttpClient.ClientBuilder create(Context context, Object database, Object appConfig, Consumer<URI> urlOpener) {
        HttpClient.ClientBuilder builder = new HttpClient.ClientBuilder();
        builder.urlOpener = urlOpener;
        Profile profile = ((AppConfigHolder) appConfig).currentProfile;
        if (Boolean.TRUE.equals(profile.getUseHttpProxy())) {
            // the profile's HTTP proxy; its host is resolved off the main thread
            new Thread(new ProxyUpdateTask(profile, builder), "ProxyUpdate").start();
        }
        return builder;
    }
}
