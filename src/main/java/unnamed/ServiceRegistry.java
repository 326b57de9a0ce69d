/*
 * Holds process-wide static references to the app and session components; setters overwrite them,
 * and getSession returns null until setSession runs.
 */
package unnamed;

public class ServiceRegistry {
    public static AppComponent loader;
    public static AppModuleComponent session;

    public static void setLoader(AppComponent loader) {
        ServiceRegistry.loader = loader;
    }

    public static void setSession(AppModuleComponent session) {
        ServiceRegistry.session = session;
    }

    public static AppModuleComponent getSession() {
        return session;
    }
}
