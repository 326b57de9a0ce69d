package unnamed;

/** Something that yields channels: ObservableStream (what flatMap takes) and the DVB ChannelParser. */
public interface ChannelSource<T> {
}
