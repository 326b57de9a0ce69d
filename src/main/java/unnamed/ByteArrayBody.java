package unnamed;

/**
 * Length comes from the byte array; the content type comes from the delegate.
 */
public final class ByteArrayBody extends ContentInfo {
    public final ContentInfo delegate;
    public final byte[] data;
    public final BufferedInput mediaType;

    public ByteArrayBody(ContentInfo top, byte[] input, BufferedInput mediaType) {
        this.delegate = top;
        this.data = input;
        this.mediaType = mediaType;
    }

    @Override
    public MediaTypeInfo contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        return (long) this.data.length;
    }

    @Override
    public BufferedInput source() {
        return this.mediaType;
    }
}
