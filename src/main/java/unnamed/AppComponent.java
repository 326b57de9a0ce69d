package unnamed;

import android.app.Application;
import android.content.Context;

/** An application-level component. */
public interface AppComponent {

    /** The builder of PlayerComponent. */
    interface ComponentBuilder {
        ComponentBuilder setContext(Context context);

        ComponentBuilder setApplication(Application application);

        ComponentBuilder setBaseUrl(String baseUrl);

        ComponentBuilder setProfileModule(MediaClock profileModule);

        ComponentBuilder setAppModule(PlayerContext appModule);

        ComponentBuilder setNetworkModule(NetworkModule networkModule);

        ComponentBuilder setDatabaseModule(DatabaseHolder databaseModule);

        AppComponent build();
    }
}
