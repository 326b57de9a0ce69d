package unnamed;

/** Provides the StartupDependency. */
public final class GuardFactory implements ValueProvider<StartupDependency> {
    public static final GuardFactory INSTANCE = new GuardFactory();

    @Override
    public StartupDependency get() {
        return new StartupDependency();
    }
}
