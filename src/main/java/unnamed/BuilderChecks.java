package unnamed;

/** Checks of the component builders. */
public final class BuilderChecks {

    public static <T> void checkNotNull(T value, Class<T> type) {
        InjectionChecks.checkBuilderRequirement(value, type);
    }
}
