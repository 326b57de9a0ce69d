package unnamed;

import android.content.Context;
import java.net.URI;

/** Makes the settings of the portal's HTTP client. */
public final class HttpClientBuilder {
    public static HttpClient.ClientBuilder create(Context context, Object database, Object appConfig, Consumer<URI> urlOpener) {
        HttpClient.ClientBuilder builder = new HttpClient.ClientBuilder();
        builder.urlOpener = urlOpener;
        return builder;
    }
}
