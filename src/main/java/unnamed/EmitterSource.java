package unnamed;

/** ChannelOnSubscribe under another name. */
public interface EmitterSource<T> extends ChannelOnSubscribe<T> {
}
