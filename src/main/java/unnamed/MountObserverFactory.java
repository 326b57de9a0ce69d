/*
 * Provider that builds a new MountObserver on each get call, with no caching; INSTANCE is shared.
 */
package unnamed;

/** Provides the media mount receiver. */
public final class MountObserverFactory implements ValueProvider<MountObserver> {
    public static final MountObserverFactory INSTANCE = new MountObserverFactory();

    @Override
    public MountObserver get() {
        return new MountObserver();
    }
}
