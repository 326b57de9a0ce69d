package unnamed;

/** Provides HostNotFoundDialog's injector factory of a component. */
public class DialogInjectorFactoryProvider extends ChildComponentBuilderProvider {

    public DialogInjectorFactoryProvider(AppComponent3 component) {
        super(component);
    }
}
