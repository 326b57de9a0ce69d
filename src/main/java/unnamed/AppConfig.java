package unnamed;

import android.content.Context;

/**
 * AppConfigHolder under the name that the component builds and most screens cast to.
 */
public class AppConfig extends AppConfigHolder {
    public AppConfig(Context context, DatabaseHolder databaseManager) {
        super(context, databaseManager);
    }
}
