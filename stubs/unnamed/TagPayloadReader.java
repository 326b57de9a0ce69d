package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public abstract class TagPayloadReader {
    public TagPayloadReader(Object output) {}

    public abstract void consume(ByteArrayReader data, long timeUs) throws MalformedDataException;

    public abstract boolean isValidHeader(ByteArrayReader data);
}
