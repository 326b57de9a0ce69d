/*
 * Maps an HttpResponse to its status message through the shared, stateless INSTANCE.
 */
package unnamed;

/** Reads a response's message. */
public final class StatusTextGetter implements Function<HttpResponse, String> {
    public static final StatusTextGetter INSTANCE = new StatusTextGetter();

    @Override
    public String apply(HttpResponse response) {
        return response.message;
    }
}
