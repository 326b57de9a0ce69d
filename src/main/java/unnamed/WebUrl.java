package unnamed;

import java.io.Serializable;
import okhttp3.HttpUrl;

/** An http(s) URL (OkHttp's HttpUrl); value is its text. */
public final class WebUrl implements Serializable {
    public final transient HttpUrl url;
    public final String value;

    public WebUrl(HttpUrl url) {
        this.url = url;
        this.value = url.toString();
    }

    /** The URL, or null when the text is not an http(s) URL. */
    public static WebUrl parse(String text) {
        HttpUrl url = text == null ? null : HttpUrl.parse(text);
        return url == null ? null : new WebUrl(url);
    }

    @Override
    public String toString() {
        return value;
    }
}
