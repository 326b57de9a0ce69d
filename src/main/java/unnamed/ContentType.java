package unnamed;

import java.nio.charset.Charset;
import okhttp3.MediaType;

/** A media type (OkHttp's MediaType). */
public class ContentType {
    public final MediaType mediaType;
    public final String type;
    public final String subtype;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
        this.type = mediaType.type();
        this.subtype = mediaType.subtype();
    }

    /** The media type, or null when the text is not one. */
    public static ContentType parse(String text) {
        MediaType mediaType = text == null ? null : MediaType.parse(text);
        return mediaType == null ? null : new ContentType(mediaType);
    }

    public Charset charset() {
        return mediaType.charset();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
