package unnamed;

// Stands in for RxJava 1's Action0 (call()), which orphans of the ad SDK, RxJava 1 and ExoPlayer internals use: plainest form.
public interface Callback {
    void call();
}
