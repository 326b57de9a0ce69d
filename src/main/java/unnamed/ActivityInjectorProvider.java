package unnamed;

import android.app.Activity;

/** An application that injects its activities. */
public interface ActivityInjectorProvider {
    Injector<Activity> activityInjector();
}
