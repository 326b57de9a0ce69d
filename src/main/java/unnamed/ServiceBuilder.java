package unnamed;

import android.app.Application;

/** The application services of PlayerComponent: the application, its player manager and its name. */
public class ServiceBuilder {
    public final Application application;
    public final PlayerManager playerManager;
    public final String appName;

    public ServiceBuilder(Application application, PlayerManager playerManager, String appName) {
        this.application = application;
        this.playerManager = playerManager;
        this.appName = appName;
    }
}
