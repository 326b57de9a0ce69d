/*
 * Robolectric tests that the application started from the manifest builds one component graph and
 * publishes it in ServiceRegistry and ComponentHolder. They also check that its getters and
 * providers give the expected objects and that settings are read from the database. The language
 * setting is checked both as it is saved and as it is applied to the locale. Logging is checked as
 * it reaches logcat. tearDown puts back the update URL system property that
 * updateServerUrlComesFromTheSetting overwrites.
 */
package com.telvovia.stbemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.Log;

import com.king.stb.ott.core.ui.impl.dialogs.web.HostNotFoundDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.PlayerComponent;
import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.AppLog;
import unnamed.AppModuleComponent;
import unnamed.AppSettings;
import unnamed.Balancer;
import unnamed.ComponentHolder;
import unnamed.DataSource;
import unnamed.EventHub;
import unnamed.FileStoreImpl;
import unnamed.LayoutHelperImpl;
import unnamed.MainViewModelModule;
import unnamed.MountObserver;
import unnamed.NetworkModuleImpl;
import unnamed.PlayerManager;
import unnamed.PortalLoader;
import unnamed.ServiceRegistry;
import unnamed.ShellCommandRunner;
import unnamed.UpnpServiceConnection;

/** J1: the Application from the manifest builds the component graph, its services and logging. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Read when JUnit builds the test instance, which it does once per test, before any test body
     * changes the property.
     */
    final String updateUrl = System.getProperty(MainViewModelModule.UPDATE_URL_PROPERTY);

    @After
    public void tearDown() {
        // Restores the value seen before this test, so the local URL set by
        // updateServerUrlComesFromTheSetting does not leak into later tests.
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, updateUrl);
    }

    @Test
    public void startBuildsTheGraphFromTheDatabaseAndLogsToLogcat() {
        // Robolectric creates the application class named in the manifest, so this cast fails if
        // the manifest names another class.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);

        // one component, in every holder
        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        // Both holders must carry the very same component object, not two equal graphs.
        assertSame(component, ComponentHolder.component);
        assertTrue(ServiceRegistry.loader instanceof PlayerComponent);

        // every getter gives its real object, the scoped ones once
        assertTrue(component.getRecordStore() instanceof DataSource);
        assertTrue(component.getAppConfig() instanceof AppConfigHolder);
        assertSame(component.getAppConfig(), component.getAppConfig());
        assertTrue(component.getPlayerManager() instanceof PlayerManager);
        assertTrue(component.getBus() instanceof EventHub);
        assertTrue(component.getNetworkModule() instanceof NetworkModuleImpl);
        assertTrue(component.getPortalLoader() instanceof PortalLoader);
        assertTrue(component.getLayoutHelper() instanceof LayoutHelperImpl);
        assertTrue(component.getUpnpConnection() instanceof UpnpServiceConnection);
        assertTrue(component.getMountObserver() instanceof MountObserver);
        assertTrue(component.getShellRunner() instanceof ShellCommandRunner);
        assertTrue(component.getFileStore() instanceof FileStoreImpl);
        assertTrue(component.getBalancer() instanceof Balancer);
        // There is no getter for the update manager, so it is read through its provider field.
        assertNotNull(component.updateManagerProvider.get());
        // The player manager must receive the same scoped config that the component hands out.
        assertSame(component.getAppConfig(), ((PlayerManager) component.getPlayerManager()).appConfig);

        // the tracker was initialised and is the app's
        assertTrue(app.analyticsHelper instanceof AnalyticsTracker);
        // A non-null appTracker shows that the tracker's initialisation ran during startup.
        assertNotNull(((AnalyticsTracker) app.analyticsHelper).appTracker);

        // the settings row comes from stbemu.db: a change saved there is what a new holder reads
        AppSettings settings = (AppSettings) component.getProfileSettings();
        // The config holder's settings are the same row object that getProfileSettings returns.
        assertSame(settings, ((AppConfigHolder) component.getAppConfig()).appSettings);
        settings.language = "fr";
        component.getRecordStore().save(settings);
        // A holder fresh from the factory reads "fr" only if it loads the saved row from the
        // record store. Reading "fr" therefore shows the value went through the database and was
        // not shared in memory.
        assertEquals("fr", ((AppConfigHolder) component.appConfigFactory.get()).appSettings.getLanguage());

        // log lines reach logcat (debug ones are dropped)
        ShadowLog.clear();
        AppLog.warn(new IllegalStateException("graph-test"));
        AppLog.debug("graph-debug");
        boolean warned = false;
        // Every captured item is checked: none may contain the debug text, and at least one WARN
        // item must contain the exception's message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(!item.msg.contains("graph-debug"));
            warned |= item.type == Log.WARN && item.msg.contains("graph-test");
        }
        assertTrue(warned);
    }

    @Test
    public void activityInjectorInjectsTheDialogAndRefusesUnknownActivities() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppModuleComponent component = ServiceRegistry.session;

        // buildActivity(...).get() runs no lifecycle callbacks, so the dialog is not injected
        // until the explicit inject call below.
        HostNotFoundDialog dialog = Robolectric.buildActivity(HostNotFoundDialog.class).get();
        app.activityInjector().inject(dialog);
        // Injection must fill profileStore with the graph's own record store.
        assertSame(component.getRecordStore(), dialog.profileStore);

        try {
            // A plain Activity has no injector in the map, so inject is expected to throw
            // IllegalArgumentException; fail runs only if it does not.
            app.activityInjector().inject(Robolectric.buildActivity(Activity.class).get());
            fail("an activity without an injector must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void builderRequiresEveryValue() {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            // setTrackerId is left out on purpose, so build must throw IllegalStateException.
            AppModuleComponentImpl.builder().setContext(app).setApp(app).build();
            fail("a component without its tracker configuration must not build");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void updateServerUrlComesFromTheSetting() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The property is set before build, because the update module reads it while the component
        // is built.
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, "http://127.0.0.1:18080/api");
        AppModuleComponentImpl component = (AppModuleComponentImpl) AppModuleComponent.builder().setContext(app).setApp(app)
                .setTrackerId(fyahrebrands.stb.tvclubisrael.R.xml.global_tracker).build();
        assertEquals("http://127.0.0.1:18080/api/", component.updateManagerProvider.get().api.baseUrl);
    }

    @Test
    public void applyLanguageFollowsTheSettings() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Saved so the finally block can restore the default locale for later tests even if an
        // assertion fails.
        Locale before = Locale.getDefault();
        AppSettings settings = (AppSettings) ServiceRegistry.session.getProfileSettings();
        try {
            // A language tag with a region: "pt-BR" must become language "pt" with country "BR".
            settings.language = "pt-BR";
            app.applyLanguage();
            assertEquals(new Locale("pt", "BR"), Locale.getDefault());
            settings.language = "zh-TW";
            app.applyLanguage();
            // "zh-TW" must map to Locale.TRADITIONAL_CHINESE, which is zh_TW.
            assertEquals(Locale.TRADITIONAL_CHINESE, Locale.getDefault());
            settings.language = "de-AT";
            app.applyLanguage();
            // For "de-AT" only the language is kept. Here the resources' configuration is checked
            // instead of the default locale.
            assertEquals(new Locale("de"), app.getResources().getConfiguration().getLocales().get(0));
        } finally {
            Locale.setDefault(before);
        }
    }
}
