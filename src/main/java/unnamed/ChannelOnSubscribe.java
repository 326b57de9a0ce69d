package unnamed;

/** The body of ObservableStream.create: emits to the subscriber (RxJava's ObservableOnSubscribe role). */
public interface ChannelOnSubscribe<T> {
    void subscribe(ObservableStream.Emitter<T> emitter) throws Exception;
}
