/*
 * Two callbacks: one takes a newly created stream reader, the other a timestamp adjuster, a track
 * output and a track id generator.
 */
package unnamed;

public interface ChunkCallback {

    void onStreamCreated(ByteArrayReader elementaryStream);

    void onChunkLoaded(SampleTimestampAdjuster timing, TrackProvider extractorOutput, TransportStreamReader.TrackIdGenerator idGenerator);
}
