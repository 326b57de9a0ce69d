/*
 * Wraps an OkHttp Request, with its URL and headers in the app's types, built once in the
 * constructor. The Builder gathers the URL, method, headers and a cache policy into an OkHttp
 * Request.Builder. build copies the header list and applies the policy's CacheControl, so header
 * edits made after build do not reach that request.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;

/** An HTTP request (OkHttp's Request). */
public final class HttpRequest {
    public final Request request;
    public final WebUrl url;
    public final ResponseHeaders headers;

    public HttpRequest(Request request) {
        this.request = request;
        this.url = new WebUrl(request.url());
        this.headers = new ResponseHeaders(request.headers());
    }

    /** Builds a request; headers are edited in place through the headers field. */
    public static class Builder {
        public final HeaderBuilder headers = new HeaderBuilder();
        private final Request.Builder builder = new Request.Builder();
        /**
         * DEFAULT applies when cachePolicy is never called. A policy whose control is null sets no
         * cache control.
         */
        private CachePolicy cachePolicy = CachePolicy.DEFAULT;

        /** Throws IllegalArgumentException when the URL is not an http(s) URL. */
        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder method(String method, RequestPayload body) {
            // A null payload sends no body, which OkHttp accepts only for methods that allow none;
            // for example, POST with null throws IllegalArgumentException.
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public Builder cachePolicy(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }

        public HttpRequest build() {
            // Headers are copied at this point, so the header builder must be filled before build
            // is called.
            builder.headers(headers.builder.build());
            if (cachePolicy.control != null) {
                builder.cacheControl(cachePolicy.control);
            }
            return new HttpRequest(builder.build());
        }
    }

    /** Builder under its other name. */
    public static class HttpRequestBuilder extends Builder {
    }

    /** The headers of a request being built. */
    public static final class HeaderBuilder {
        public final Headers.Builder builder = new Headers.Builder();

        public HeaderBuilder add(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public HeaderBuilder set(String name, String value) {
            builder.set(name, value);
            return this;
        }

        public HeaderBuilder remove(String name) {
            // removeAll drops every header with that name, not only the first.
            builder.removeAll(name);
            return this;
        }
    }
}
