/*
 * A single stateless instance that maps a response to the body it holds, without reading the body.
 */
package unnamed;

/** Reads a response's body. */
public final class ResponseBodyGetter implements Function<HttpResponse, HttpBody> {
    public static final ResponseBodyGetter INSTANCE = new ResponseBodyGetter();

    @Override
    public HttpBody apply(HttpResponse response) {
        return response.body;
    }
}
