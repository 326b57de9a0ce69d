package unnamed;

/** The state of a call: whether it was cancelled, and the stream that cancels it. */
public final class CallState {
    public volatile boolean canceled;
    public StreamHandle stream;
}
