/*
 * Hands out the update API by calling the module's provideUpdateApi on each get(), so whether
 * instances are shared is up to the module.
 */
package unnamed;

/** Provides the update server's API. */
public final class UpdateApiFactory implements ValueProvider<UpdateApi> {
    public final MainViewModelModule module;

    public UpdateApiFactory(MainViewModelModule module) {
        this.module = module;
    }

    @Override
    public UpdateApi get() {
        return module.provideUpdateApi();
    }
}
