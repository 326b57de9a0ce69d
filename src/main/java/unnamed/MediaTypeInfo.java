/*
 * Parses media type text with OkHttp and wraps the parsed result as a ContentType.
 */
package unnamed;

import okhttp3.MediaType;

/** ContentType under another name. */
public final class MediaTypeInfo extends ContentType {
    public MediaTypeInfo(MediaType mediaType) {
        super(mediaType);
    }

    public static MediaTypeInfo parse(String text) {
        // Null text, or text that OkHttp's MediaType.parse rejects, gives null rather than
        // throwing.
        MediaType mediaType = text == null ? null : MediaType.parse(text);
        return mediaType == null ? null : new MediaTypeInfo(mediaType);
    }
}
