/*
 * Singleton provider whose get returns a new Component on every call.
 */
package unnamed;

public final class ComponentProvider implements ObjectProvider {
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    @Override
    public Object get() {
        return new Component();
    }
}
