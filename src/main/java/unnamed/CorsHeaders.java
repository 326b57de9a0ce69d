/*
 * Builds CORS headers that name the portal's origin. It also builds a complete, empty 200 answer
 * for preflight OPTIONS requests, which adds the allowed methods and headers and a cache time.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/** CORS answers for the portal's origin: the preflight (OPTIONS) and the headers added to other hosts' answers. */
public final class CorsHeaders {
    public static String origin(Uri baseUri) {
        if (baseUri == null || baseUri.getHost() == null) {
            return "*";
        }
        return baseUri.getScheme() + "://" + baseUri.getHost() + (baseUri.getPort() > 0 ? ":" + baseUri.getPort() : "");
    }

    /**
     * The headers argument is not read. The result holds only the origin and the credentials flag,
     * and it is a new mutable map that callers may add to.
     */
    public static Map<String, String> forOrigin(Uri baseUri, Map<String, String> headers) {
        Map<String, String> map = new HashMap<>();
        map.put("Access-Control-Allow-Origin", origin(baseUri));
        map.put("Access-Control-Allow-Credentials", "true");
        return map;
    }

    public static WebResourceResponse preflightResponse(Uri baseUri, WebResourceRequest request) {
        Map<String, String> headers = forOrigin(baseUri, request.getRequestHeaders());
        headers.put("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS");
        String requested = request.getRequestHeaders() != null ? request.getRequestHeaders().get("Access-Control-Request-Headers") : null;
        // The headers the browser asked for are echoed back, and * is sent when it named none.
        headers.put("Access-Control-Allow-Headers", requested != null ? requested : "*");
        // 86400 seconds lets the browser reuse this preflight answer for a day.
        headers.put("Access-Control-Max-Age", "86400");
        return new WebResourceResponse("text/plain", "utf-8", 200, "OK", headers, new ByteArrayInputStream(new byte[0]));
    }
}
