package unnamed;

/** The body of Channel2.create: emits to the subscriber (RxJava's ObservableOnSubscribe role). */
public interface ChannelOnSubscribe<T> {
    void subscribe(Channel2.Emitter<T> emitter) throws Exception;
}
