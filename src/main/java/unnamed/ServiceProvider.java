/*
 * Builds a new ServiceBuilder on each get, reading the application, the player manager and the app
 * name from their providers at that moment. Whether those instances are shared depends on the
 * providers.
 */
package unnamed;

import android.app.Application;

/** Builds the ServiceBuilder of PlayerComponent. */
public final class ServiceProvider implements ValueProvider<ServiceBuilder> {
    public final ValueProvider<Application> application;
    public final ValueProvider<PlayerManager> playerManager;
    public final ValueProvider<String> appName;

    public ServiceProvider(ValueProvider<Application> application, ValueProvider<PlayerManager> playerManager, ValueProvider<String> appName) {
        this.application = application;
        this.playerManager = playerManager;
        this.appName = appName;
    }

    @Override
    public ServiceBuilder get() {
        return new ServiceBuilder(application.get(), playerManager.get(), appName.get());
    }
}
