/*
 * Sets up the process when the app starts. attachBaseContext installs DexSupport; then onCreate,
 * in the main process only, sets up crash reporting, logging, the dependency components and
 * analytics, picks a writable cache directory and creates the notification channel. initServices
 * publishes the built component through ServiceRegistry and ComponentHolder, and applyLanguage
 * later reads the profile language from that registry. The static instance and cacheDir fields are
 * shared with the rest of the app.
 */
package com.telvovia.stbemu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import fyahrebrands.stb.tvclubisrael.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityInjectorMap;
import unnamed.ActivityInjectorProvider;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsTracker;
import unnamed.Fabric;
import unnamed.Crashlytics;
import unnamed.AppApplication;
import unnamed.PlayerComponent;
import unnamed.AppComponentProvider;
import unnamed.AppLog;
import unnamed.AppModuleComponent;
import unnamed.ComponentHolder;
import unnamed.Config;
import unnamed.ConfigProvider;
import unnamed.DexSupport;
import unnamed.Injector;
import unnamed.OptionalValue;
import unnamed.ProcessUtils;
import unnamed.ServiceRegistry;

public class App extends Application implements AppApplication, ActivityInjectorProvider, ConfigProvider, AppComponentProvider {

    /** The channel of the app's notifications (recordings, recommendations). */
    public static final String NOTIFICATION_CHANNEL = "stbemu";
    /**
     * Set at the start of onCreate, so it is available in secondary processes too, even though
     * they skip initialisation.
     */
    public static App instance;
    /**
     * Absolute path of the first writable cache directory resolveCacheDir finds, or null when none
     * qualifies.
     */
    public static String cacheDir;
    public AnalyticsHelper analyticsHelper;
    /**
     * Not assigned in this class; activityInjector() hands it out as it stands, so it is null
     * until something sets it.
     */
    public ActivityInjectorMap<Activity> activityInjector;

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this install happens before any
        // initialisation code.
        DexSupport.install(this);
    }

    @Override
    public Injector<Activity> activityInjector() {
        return this.activityInjector;
    }

    @SuppressLint("BinaryOperationInTimber")
    public final void initApp() {
        // Order matters: initServices calls session.injectApp(this) before analyticsHelper is cast
        // and initialised on the next line.
        initTracker();
        initLogging();
        initServices();
        ((AnalyticsTracker) analyticsHelper).initialize();
        resolveCacheDir();
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                NOTIFICATION_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.application_name)).build());
    }

    public final void initServices() {
        // The player component is built from pieces of this session (config, network module, bus,
        // record store), so the session must be built and registered first.
        final AppModuleComponent session = (AppModuleComponent) AppModuleComponent.builder().setContext(this).setApp(this).setTrackerId(R.xml.global_tracker).build();
        session.injectApp(this);
        ServiceRegistry.setSession(session);
        ComponentHolder.component = session;
        ServiceRegistry.setLoader(PlayerComponent.builder()
                .setApplication(this)
                .setContext(this)
                .setAppName(getString(R.string.application_name))
                .setPlayerContext(session.getAppConfig())
                .setNetworkModule(session.getNetworkModule())
                .setMediaClock(session.getBus())
                .setDatabase(session.getRecordStore())
                .build());
    }

    /**
     * Tries the external cache dir first, then the internal one, keeping the first that exists and
     * is writable. The download cache directory is consulted only when reading the internal cache
     * throws; an internal cache that is null or unwritable leaves cacheDir null.
     */
    public final void resolveCacheDir() {
        try {
            cacheDir = OptionalValue.ofNullable(getExternalCacheDir())
                    .filter(File::canWrite)
                    .map(File::getAbsolutePath)
                    .orElse(null);
        } catch (Exception e) {
            AppLog.warn(e);
            cacheDir = null;
        }
        if (cacheDir == null) {
            try {
                cacheDir = OptionalValue.ofNullable(getCacheDir())
                        .filter(File::canWrite)
                        .map(File::getAbsolutePath)
                        .orElse(null);
            } catch (Exception e) {
                try {
                    cacheDir = OptionalValue.ofNullable(Environment.getDownloadCacheDirectory())
                            .filter(File::canWrite)
                            .map(File::getAbsolutePath)
                            .orElse(null);
                } catch (Exception ex) {
                    AppLog.warn(ex);
                    cacheDir = null;
                }
            }
        }
    }

    public final void initLogging() {
        AppLog.plant(new LogcatTree());
    }

    @SuppressLint("HardwareIds")
    public final void initTracker() {
        // Crash reporting is built with a config whose enabled flag is false. The user ID is the
        // device's ANDROID_ID, and a failure to read it is only logged.
        final Config config = new Config.Builder().setEnabled(false).build();
        final Crashlytics tracker = new Crashlytics.Builder().setConfig(config).build();
        Fabric.initialize(this, tracker);
        try {
            final String serialNo = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            Crashlytics.setUserId(serialNo);
        } catch (Exception e) {
            AppLog.error(e);
        }
    }


    @Override
    @SuppressLint("HardwareIds")
    public void verifyDevice() {
        final ContentResolver cr = getApplicationContext().getContentResolver();
        final String androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        // Devices in this list skip the validity check.
        final List<String> blacklist = Arrays.asList("6fe272e7da8789c0");
        // Any other ID runs isValidDevice, and a false result ends the process with exit code 0.
        if (!blacklist.contains(androidId)) {
            if (!isValidDevice()) {
                System.exit(0);
            }
        }
    }

    /**
     * Returns true, so with this class as written no device is stopped by verifyDevice.
     */
    public boolean isValidDevice() {
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    public void applyLanguage() {
        Locale locale;
        final String lang = ((AppModuleComponent) ServiceRegistry.getSession()).getProfileSettings().getLanguage();
        if (lang == null || lang.isEmpty()) {
            return;
        }
        if ("zh-TW".equals(lang)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (lang.startsWith("zh")) {
            locale = Locale.CHINA;
        } else if ("pt-BR".equals(lang)) {
            locale = new Locale("pt", "BR");
        } else if ("bn-IN".equals(lang) || lang.startsWith("bn")) {
            locale = new Locale("bn", "IN");
        } else {
            final String cleanedLang;
            if (lang.contains("-")) {
                int dashIndex = lang.indexOf('-');
                cleanedLang = lang.substring(0, dashIndex);
            } else {
                cleanedLang = lang;
            }
            locale = new Locale(cleanedLang);
        }
        if ("default".equals(locale.getLanguage())) {
            locale = Locale.getDefault();
        }

        // Changes both the JVM default and the app resources' configuration, so later getString
        // calls use the new language.
        Locale.setDefault(locale);
        final Configuration config = new Configuration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate() {
        instance = this;
        // Secondary processes return before super.onCreate and initApp, so none of the services
        // are built there.
        if (ProcessUtils.isSecondaryProcess(this)) {
            return;
        }
        super.onCreate();
        initApp();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppLog.debug("System is running low on memory");
    }

    /**
     * Writes log messages to the Android log, skipping verbose and debug levels.
     */
    private static class LogcatTree extends AppLog.Printer {

        @Override
        public void log(final int priority, final String tag, final String message, final Throwable t) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }
            // Only the message is written; the Throwable argument is not printed.
            Log.println(priority, tag, message);
        }
    }
}
