/*
 * A thin wrapper that passes every query straight to the OkHttp Headers it holds. get returns null
 * for an absent name, and the last value when a name repeats.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.Headers;

/** The headers of a request or response (OkHttp's Headers). */
public final class ResponseHeaders {
    public final Headers headers;

    public ResponseHeaders(Headers headers) {
        this.headers = headers;
    }

    public Set<String> names() {
        return headers.names();
    }

    public String get(String name) {
        return headers.get(name);
    }

    public Map<String, List<String>> toMultimap() {
        return headers.toMultimap();
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
