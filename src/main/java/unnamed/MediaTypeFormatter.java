/*
 * Joins a ContentType's type and subtype fields with a slash, so text and html give text/html;
 * INSTANCE is shared.
 */
package unnamed;

/** Writes a media type as type/subtype. */
public final class MediaTypeFormatter implements Function<ContentType, String> {
    public static final MediaTypeFormatter INSTANCE = new MediaTypeFormatter();

    @Override
    public String apply(ContentType contentType) {
        return contentType.type + "/" + contentType.subtype;
    }
}
