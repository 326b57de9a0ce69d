/*
 * Injects an instance's members by looking up its exact runtime class. The Class key is tried
 * first, then the class's binary name. The provider found supplies a factory, which creates a
 * one-off injector for that instance and runs it. A subclass is not matched by its superclass's
 * key.
 */
package unnamed;

import java.util.Map;

/** Finds the injector factory of an instance's class (or class name) and injects it. */
public final class InjectorDispatcher<T> implements ActivityInjectorMap<T> {
    public final Map<Class<?>, ? extends ValueProvider<? extends Injector.Factory<?>>> byClass;
    public final Map<String, ? extends ValueProvider<? extends Injector.Factory<?>>> byName;

    public InjectorDispatcher(Map<Class<?>, ? extends ValueProvider<? extends Injector.Factory<?>>> byClass,
                              Map<String, ? extends ValueProvider<? extends Injector.Factory<?>>> byName) {
        this.byClass = byClass;
        this.byName = byName;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(T instance) {
        ValueProvider<? extends Injector.Factory<?>> provider = byClass.get(instance.getClass());
        if (provider == null) {
            provider = byName.get(instance.getClass().getName());
        }
        // Neither map binds this class, so injection fails at once instead of leaving members
        // unset.
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        // The wildcard types cannot prove that the factory accepts T, so the casts are raw and
        // unchecked.
        Injector injector = ((Injector.Factory) provider.get()).create(instance);
        injector.inject(instance);
    }
}
