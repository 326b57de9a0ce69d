/*
 * Hands out a new DialogInjectorFactory, bound to the held component, on every get call.
 */
package unnamed;

public class ChildComponentBuilderProvider implements InstanceProvider {

    public final AppModuleComponentImpl component;

    public ChildComponentBuilderProvider(AppModuleComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Creating the inner class through this.component ties each factory to that component
        // instance.
        return this.component.new DialogInjectorFactory(null);
    }
}
