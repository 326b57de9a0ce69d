/*
 * inject forwards to injectMembers, so an implementation needs to supply only injectMembers to
 * satisfy Injector.
 */
package unnamed;

/** The members injector of HostNotFoundDialog. */
public interface HostNotFoundDialogInjector extends Injector<Object> {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }

    interface Factory extends Injector.Factory<Object> {
    }
}
