package unnamed;

/** Receives the result of an asynchronous step. */
public interface ResultListener {
    void onResult(Object result);
}
