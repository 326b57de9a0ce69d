package unnamed;

import okhttp3.Response;

/** An HttpResponse with the exchange it came from (the request and its headers) for the portal handlers. */
public final class ExchangeResponse extends HttpResponse {
    public final Exchange exchange;

    public ExchangeResponse(Response response) {
        super(response);
        this.exchange = new Exchange(request);
    }

    /** The request side of an exchange. */
    public static final class Exchange {
        public final HttpRequest request;
        public final ResponseHeaders headers;

        public Exchange(HttpRequest request) {
            this.request = request;
            this.headers = request.headers;
        }
    }
}
