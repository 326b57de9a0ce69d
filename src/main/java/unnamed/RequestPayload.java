/*
 * Wraps an OkHttp request body. create builds one from raw bytes, with no media type when the
 * content type is null.
 */
package unnamed;

import okhttp3.RequestBody;

/** A request body (OkHttp's RequestBody). */
public class RequestPayload {
    public final RequestBody body;

    public RequestPayload(RequestBody body) {
        this.body = body;
    }

    public static RequestPayload create(ContentType contentType, byte[] content) {
        return new RequestPayload(RequestBody.create(contentType == null ? null : contentType.mediaType, content));
    }
}
