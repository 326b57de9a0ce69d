/*
 * Maps an HttpResponse to its numeric status code through the shared, stateless INSTANCE.
 */
package unnamed;

/** Reads a response's code. */
public final class StatusCodeGetter implements Function<HttpResponse, Integer> {
    public static final StatusCodeGetter INSTANCE = new StatusCodeGetter();

    @Override
    public Integer apply(HttpResponse response) {
        return response.code;
    }
}
