package unnamed;

// Stands in for ExoPlayer's ElementaryStreamReader (its caller is an orphan): the members implemented.
public interface ElementaryStreamReader {
    void reset();

    void createTracks(TrackProvider extractorOutput, TransportStreamReader.TrackIdGenerator idGenerator);

    void seek(long timeUs, int flags);

    void consume(ByteArrayReader data);

    void packetFinished();
}
