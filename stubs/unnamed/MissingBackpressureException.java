package unnamed;

// Stands in for RxJava 1's MissingBackpressureException (its callers are orphans).
public class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message) {
        super(message);
    }
}
