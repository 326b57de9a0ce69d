package unnamed;

/** Told when playback stops. */
public interface SessionCallback {
    void onStopped();
}
