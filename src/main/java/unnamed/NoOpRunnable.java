package unnamed;

/**
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
public final class NoOpRunnable implements VoidAction {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
