package unnamed;

/** A consumer that ignores its items. */
public final class NoOpConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object item) {
    }
}
