/*
 * Adapts an OkHttp ResponseBody to ContentInfo, and each call is forwarded to the wrapped body. An
 * OkHttp body can be consumed only once, so a caller reads it through only one of byteStream,
 * source or text.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** A response body (OkHttp's ResponseBody). */
public final class HttpBody extends ContentInfo {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaTypeInfo contentType() {
        MediaType mediaType = body.contentType();
        // A response without a Content-Type gives null rather than a wrapper.
        return mediaType == null ? null : new MediaTypeInfo(mediaType);
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public InputStream byteStream() {
        return body.byteStream();
    }

    public String text() throws IOException {
        return body.string();
    }
}
