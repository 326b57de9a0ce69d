/*
 * Wraps an OkHttp Response by copying its parts into public final fields at construction, each in
 * this app's own wrapper type. The prior response is wrapped the same way, so a redirect chain
 * becomes a linked chain of HttpResponse objects.
 */
package unnamed;

import okhttp3.Response;

/** An HTTP response (OkHttp's Response). */
public class HttpResponse {
    public final Response response;
    public final HttpBody body;
    public final int code;
    public final String message;
    public final ResponseHeaders headers;
    public final HttpRequest request;
    public final HttpResponse priorResponse;

    public HttpResponse(Response response) {
        this.response = response;
        // body stays null when OkHttp gives no body.
        this.body = response.body() == null ? null : new HttpBody(response.body());
        this.code = response.code();
        this.message = response.message();
        this.headers = new ResponseHeaders(response.headers());
        this.request = new HttpRequest(response.request());
        this.priorResponse = response.priorResponse() == null ? null : new HttpResponse(response.priorResponse());
    }

    public boolean isSuccessful() {
        // Only 2xx counts: 200 through 299, so a 304 is not a success.
        return code >= 200 && code < 300;
    }
}
