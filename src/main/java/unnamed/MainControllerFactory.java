package unnamed;

/** Provides the update server's API. */
public final class MainControllerFactory implements ValueProvider<UpdateApi> {
    public final MainViewModelModule module;

    public MainControllerFactory(MainViewModelModule module) {
        this.module = module;
    }

    @Override
    public UpdateApi get() {
        return module.provideUpdateApi();
    }
}
