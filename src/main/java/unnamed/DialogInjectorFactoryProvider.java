package unnamed;

/** Provides HostNotFoundDialog's injector factory of a component. */
public class DialogInjectorFactoryProvider extends ChildComponentBuilderProvider {

    public DialogInjectorFactoryProvider(AppModuleComponentImpl component) {
        super(component);
    }
}
