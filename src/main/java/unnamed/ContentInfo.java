package unnamed;

/** A body: its media type, length and source. */
public abstract class ContentInfo {
    public abstract MediaTypeInfo contentType();

    public abstract long contentLength();

    public abstract Object source();
}
