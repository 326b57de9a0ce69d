package unnamed;

import android.content.Context;

import fyahrebrands.stb.tvclubisrael.R;

/** Values of the application module: the app name and the app settings row. */
public class AppModule {

    public String provideAppName(Context context) {
        return context.getString(R.string.application_name);
    }

    public ProfileSettings provideProfileSettings(AppConfigHolder config) {
        return config.appSettings;
    }
}
