package unnamed;

import android.content.Context;
import java.net.URI;
import java.util.Timer;

/** Makes the settings of the portal's HTTP client. */
public final class HttpClientBuilder {
    public static HttpClient.ClientBuilder create(Context context, Object database, Object appConfig, Consumer<URI> urlOpener) {
        HttpClient.ClientBuilder builder = new HttpClient.ClientBuilder();
        builder.urlOpener = urlOpener;
        Profile profile = ((AppConfigHolder) appConfig).currentProfile;
        if (Boolean.TRUE.equals(profile.getUseHttpProxy())) {
            // the profile's HTTP proxy; its host is resolved off the main thread
            new Timer(true).schedule(new ProxyUpdateTask(profile, builder), 0);
        }
        return builder;
    }
}
