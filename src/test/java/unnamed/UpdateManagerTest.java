/*
 * Robolectric tests of the update flow against a loopback HttpServer started before each test. The
 * server's URL goes into the system property that the app component reads when it first builds its
 * update manager. Tests that need other answers add contexts under their own prefix (/p/, /q/) and
 * point the property there. Results arrive on background threads, so await polls while idling the
 * main looper, and offered reads the newest showing dialog. The settings screen, the main screen's
 * start-up check, the next-check schedule and the download failure paths go through the same
 * manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** J26: the update check against a loopback stand-in server, the download and the install intent. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    /**
     * Each test gets a fresh server on a free port, which startServer creates and stopServer
     * stops.
     */
    HttpServer server;
    /**
     * Read on the server's thread but changed by a test, so a switch to 500 takes effect on the
     * next request.
     */
    volatile int checkStatus = 200;
    String base;
    /**
     * Keeps the property's value from before the test, so stopServer can restore it.
     */
    String updateUrl = System.getProperty(MainViewModelModule.UPDATE_URL_PROPERTY);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and base is built from the port it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Answers with checkStatus, and lists 1.13 with English and Russian news and 1.14 with no
        // news, both for the pro flavor on arm.
        server.createContext("/updates", ex -> answer(ex, checkStatus, "{\"updates\":["
                + "{\"version_id\":10130000,\"version_code\":10130000,\"version_name\":\"1.13\",\"download_key\":\"k7\","
                + "\"flavor\":\"com.king.stb.ott.pro\",\"platforms\":[\"arm\"],\"size\":4,\"hash\":\"h7\","
                + "\"news\":[{\"lang\":\"en\",\"text\":\"New things\"},{\"lang\":\"ru\",\"text\":\"Novoe\"}]},"
                + "{\"version_id\":10140000,\"version_code\":10140000,\"version_name\":\"1.14\",\"download_key\":\"k8\","
                + "\"flavor\":\"com.king.stb.ott.pro\",\"platforms\":[\"arm\"],\"size\":4,\"hash\":\"h8\",\"news\":[]}]}"));
        // The download answer points info.url back at this server's /file.apk, whose 4-byte body
        // matches the size of 4 in each entry.
        server.createContext("/download", ex -> answer(ex, 200, "{\"info\":{\"url\":\"" + base + "file.apk\"}}"));
        server.createContext("/file.apk", ex -> answer(ex, 200, "APK!"));
        server.start();
        // the component builds its update manager on first use, against this server
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, base);
    }

    @After
    public void stopServer() {
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, updateUrl);
        server.stop(0);
    }

    /**
     * Sends the body as UTF-8 with its exact byte length, so clients read a complete response.
     */
    static void answer(com.sun.net.httpserver.HttpExchange ex, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Tries up to 800 times with 25 ms pauses, about 20 seconds, and idles the main looper each
     * round so results posted back to the UI thread run.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Asserts once more after the loop, so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }

    UpdateManager manager() {
        // as on a device, the public directories lie under the external storage root (FileProvider's external-path)
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Creates the downloads folder beforehand so the downloaded file has a place to go.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        return ((AppModuleComponentImpl) ServiceRegistry.session).updateManagerProvider.get();
    }

    @Test
    public void checkStoresUpdatesAndNewsAndInstallStartsTheFileProviderIntent() throws Exception {
        UpdateManager manager = manager();
        // A check that ends with no result yields the empty response given here, so the size check
        // fails rather than a null value breaking it.
        UpdateCheckResponse found = manager.checkForUpdate().blockingGet(new UpdateCheckResponse());
        assertEquals(2, found.getItems().size());
        DatabaseHolder store = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
        // Two updates are stored, and only 1.13 carries news entries (two languages), which gives
        // two news records in all.
        assertEquals(2, store.loadAll(UpdateRecord.class).size());
        assertEquals(2, store.loadAll(UpdateNewsRecord.class).size());
        UpdateRecord newest = null;
        for (UpdateRecord record : store.loadAll(UpdateRecord.class)) {
            // Comparing through Integer.valueOf keeps a record with a null version code from
            // throwing.
            if (Integer.valueOf(10140000).equals(record.getVersionCode())) newest = record;
        }
        assertNotNull(newest);
        assertEquals("1.14", newest.getVersionName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.downloadUpdate(activity, newest.getId());
        Intent[] install = new Intent[1];
        // The lambda stores each polled intent in the array, so the started install intent can be
        // checked once await returns.
        await(() -> (install[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The install intent carries a content URI from the provider named after the flavor plus
        // ".provider", typed as an APK.
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.king.stb.ott.pro.provider", install[0].getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void checkNowShowsTheCountAndAFailingServerShowsTheError() throws Exception {
        // Opens the settings screen straight on the update fragment, without the header list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, UpdateSettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        UpdateSettingsFragment fragment = (UpdateSettingsFragment) activity.getFragmentManager().getFragments().get(0);
        Preference check = fragment.findPreference("btn_check_updates");
        // The expected summary is the app's "new updates available" string formatted with 2, the
        // number of entries /updates returns.
        String found = String.format(activity.getString(R.string.app_update_new_updates_available_summary), 2);
        check.getOnPreferenceClickListener().onPreferenceClick(check);
        await(() -> found.equals(String.valueOf(check.getSummary())));

        // From now on /updates answers 500, and the same button must then show the generic error
        // string as its summary.
        checkStatus = 500;
        check.getOnPreferenceClickListener().onPreferenceClick(check);
        await(() -> activity.getString(R.string.msg_error).equals(String.valueOf(check.getSummary())));
    }

    @Test
    public void theNextCheckFallsOnTheNearestChosenDayTodayIncluded() {
        // The install schedule comes from the app config held by the shared component, the same
        // object the settings screen reads.
        unnamed.AppSettings schedule = ((AppModuleComponentImpl) ServiceRegistry.session).appConfigProvider.get().getInstallSettings();
        Calendar expected = Calendar.getInstance();
        int today = expected.get(Calendar.DAY_OF_WEEK);
        // today, yesterday and three days on (the days are numbered 1 to 7)
        schedule.days_to_install = today + ":" + ((today + 5) % 7 + 1) + ":" + ((today + 2) % 7 + 1);
        schedule.time_to_install = "23:59";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, UpdateSettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        // Building the update settings screen is what computes next_check from the chosen days and
        // time.
        Robolectric.buildActivity(AppSettings.class, intent).setup();

        expected.set(Calendar.HOUR_OF_DAY, 23);
        expected.set(Calendar.MINUTE, 59);
        expected.set(Calendar.SECOND, 0);
        // Only when 23:59 today has already passed is the next chosen day used, three days on,
        // since yesterday lies behind.
        if (expected.getTimeInMillis() < System.currentTimeMillis()) expected.add(Calendar.DAY_OF_MONTH, 3);
        // Both values are compared in whole seconds, because the expected time still carries the
        // current milliseconds.
        assertEquals(expected.getTimeInMillis() / 1000, schedule.next_check / 1000);
    }

    @Test
    public void mainScreenOffersTheNewestAndAHiddenUpdateIsNotOfferedAgain() throws Exception {
        // the main screen's own silent check at start offers the newest
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No check is triggered here: the main screen's own start-up check is expected to offer
        // 1.14, the newest.
        await(() -> offered("1.14"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper(); // the dialog's button handler runs the click
        // After the neutral button hides 1.14, a new check offers 1.13 instead of 1.14 again.
        activity.checkForUpdates(false);
        await(() -> offered("1.13"));
    }

    @Test
    public void theCheckSendsTheAppVersionAndAPrunedUpdateTakesItsNews() throws Exception {
        java.util.List<String> queries = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The first request returns only 1.13 with "Old news", and every later one returns only
        // 1.15, so the second check drops 1.13 from the server's list.
        server.createContext("/p/updates", ex -> {
            queries.add(ex.getRequestURI().getQuery());
            answer(ex, 200, queries.size() == 1
                    ? "{\"updates\":[{\"version_id\":10130000,\"version_code\":10130000,\"version_name\":\"1.13\","
                    + "\"flavor\":\"com.king.stb.ott.pro\",\"platforms\":[\"arm\"],\"size\":4,\"hash\":\"h7\",\"news\":[{\"lang\":\"en\",\"text\":\"Old news\"}]}]}"
                    : "{\"updates\":[{\"version_id\":10150000,\"version_code\":10150000,\"version_name\":\"1.15\","
                    + "\"flavor\":\"com.king.stb.ott.pro\",\"platforms\":[\"arm\"],\"size\":4,\"hash\":\"h9\",\"news\":[]}]}");
        });
        String updateUrl = System.getProperty(MainViewModelModule.UPDATE_URL_PROPERTY);
        // The prefix routes the check to this test's /p/updates context instead of the shared
        // /updates.
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, base + "p/");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> offered("Old news"));
            activity.checkForUpdates(false);
            await(() -> offered("1.15"));
            // The pruned 1.13 took its stored news with it, so the 1.15 offer doesn't show "Old
            // news".
            assertFalse(offered("Old news"));
            // The query's text is the failure message, and "&version=1.12&" requires the version
            // to sit between other parameters.
            assertTrue(queries.get(0), queries.get(0).contains("&version=1.12&"));
        } finally {
            System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, updateUrl);
        }
    }

    @Test
    public void aMissingUrlOrABrokenDownloadEndsInOneErrorAndNoInstall() throws Exception {
        java.util.List<Throwable> undelivered = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Errors that no subscriber receives go to this list instead of crashing, and the test
        // ends by requiring it empty.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(undelivered::add);
        // A query containing "nourl" gets an object without info.url, and any other query gets a
        // URL to the broken file.
        server.createContext("/q/download", ex -> answer(ex, 200, ex.getRequestURI().getQuery().contains("nourl")
                ? "{}" : "{\"info\":{\"url\":\"" + base + "broken.apk\"}}"));
        server.createContext("/broken.apk", ex -> {
            // Announces 100 bytes but writes only 3 before closing, so the client sees a truncated
            // body.
            ex.sendResponseHeaders(200, 100);
            ex.getResponseBody().write("APK".getBytes(StandardCharsets.UTF_8));
            ex.close(); // the connection ends 97 bytes short
        });
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY, base + "q/");
        try {
            UpdateManager manager = manager();
            DatabaseHolder store = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            for (String key : new String[]{"nourl", "broken"}) {
                // Each record carries its key, which the /q/download handler looks for in the
                // query.
                UpdateRecord update = new UpdateRecord(null, 10150000L, false, key, "com.king.stb.ott.pro", "arm", 4L, key, 10150000, "1.15", false);
                store.save(update);
                manager.downloadUpdate(activity, update.getId());
                android.app.Dialog progress = ShadowDialog.getLatestDialog();
                // The progress dialog closing marks the end of each attempt, whichever way it
                // failed.
                await(() -> !progress.isShowing());
                // No activity was started, so no install intent follows a failed download.
                assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            }
            assertTrue(undelivered.toString(), undelivered.isEmpty());
        } finally {
            // Clears the global error handler so later tests don't inherit it.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    /**
     * True only when the newest dialog is showing and its message contains the text, so it checks
     * offered versions and news alike.
     */
    static boolean offered(String version) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return false;
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message != null && message.getText().toString().contains(version);
    }
}
