/*
 * Declares an application-component marker and a fluent builder: each setter returns the builder,
 * so calls chain and end in build().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** An application-level component. */
public interface AppComponent {

    /** The builder of PlayerComponent. */
    interface ComponentBuilder {
        ComponentBuilder setContext(Context context);

        ComponentBuilder setApplication(Application application);

        ComponentBuilder setAppName(String appName);

        ComponentBuilder setMediaClock(MediaClock mediaClock);

        ComponentBuilder setPlayerContext(PlayerContext playerContext);

        ComponentBuilder setNetworkModule(NetworkModule networkModule);

        ComponentBuilder setDatabase(DatabaseHolder database);

        /**
         * The interface names no required setters; which ones build() demands is left to the
         * implementation.
         */
        AppComponent build();
    }
}
