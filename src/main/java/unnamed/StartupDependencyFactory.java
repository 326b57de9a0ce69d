/*
 * Hands out a new StartupDependency on each get; INSTANCE is the one shared, stateless factory.
 */
package unnamed;

/** Provides the StartupDependency. */
public final class StartupDependencyFactory implements ValueProvider<StartupDependency> {
    public static final StartupDependencyFactory INSTANCE = new StartupDependencyFactory();

    @Override
    public StartupDependency get() {
        return new StartupDependency();
    }
}
