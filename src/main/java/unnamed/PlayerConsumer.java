package unnamed;

/**
 * A browser's key input handler (RemoteKeyHandler).
 */
public interface PlayerConsumer {
}
