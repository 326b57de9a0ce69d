package unnamed;

/** Something that yields channels: Channel2 (what flatMap takes) and the DVB ChannelParser. */
public interface ChannelSource<T> {
}
