/*
 * A single stateless instance that maps a response to the headers object it already holds.
 */
package unnamed;

/** Reads a response's headers. */
public final class ResponseHeadersGetter implements Function<HttpResponse, ResponseHeaders> {
    public static final ResponseHeadersGetter INSTANCE = new ResponseHeadersGetter();

    @Override
    public ResponseHeaders apply(HttpResponse response) {
        return response.headers;
    }
}
