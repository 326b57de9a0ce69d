/*
 * Robolectric tests that start MainActivity against a loopback HTTP server answering as a portal,
 * then drive the stbPlayer0 object found on its page. setUp points the saved profile at that
 * server, resets the static current player and builds the activity. Tests call the bridge through
 * fromPage, which runs the call on a thread named JavaBridge and then drains the main looper. They
 * pick engines and options through toolbarMenu, which opens a submenu and performs entries whose
 * titles contain the given text. Assertions read the video views' geometry, the engine the
 * bridge's resolver returns, the profile and channel rows in the database, and the last JavaScript
 * evaluated on the page.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import is.xyz.mpv.MPVLib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** J21-J23 through MainActivity: the engines it registers, the stbPlayer0 it puts on the page, its menus. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEnginesTest {
    /**
     * Bound to an ephemeral loopback port; it answers with one channel of id 7 when the URI
     * contains get_all_channels, and with {"js":true} for any other request.
     */
    HttpServer portal;
    /**
     * Ends in /stalker_portal/; the profile's portal URL is base + "c/" and the page's requests go
     * to base + "server/load.php".
     */
    String base;
    MainActivity activity;
    StbWebView page;
    /**
     * The object the page registers as stbPlayer0; its resolver is cast to PlayerManager to read
     * the engine in use.
     */
    PlayerBridge stbPlayer0;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so the real one is read back from getAddress
        // when base is built.
        portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", exchange -> {
            byte[] out = (exchange.getRequestURI().toString().contains("get_all_channels")
                    ? "{\"js\":{\"total_items\":1,\"data\":[{\"id\":7,\"name\":\"One\"}]}}" : "{\"js\":true}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        portal.start();
        base = "http://127.0.0.1:" + portal.getAddress().getPort() + "/stalker_portal/";
        // The profile is changed and saved before the activity is built, so the main screen starts
        // on this portal.
        AppConfigHolder config = ((AppModuleComponentImpl) ComponentHolder.component).appConfigProvider.get();
        config.currentProfile.setPortalUrl(base + "c/");
        config.currentProfile.fix_ajax = true;
        config.databaseManager.save(config.currentProfile);
        // currentPlayer is static, so it is cleared before each test's activity is built.
        PlayerManager.currentPlayer = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued during setup before the page view is taken from browser_container.
        ShadowLooper.idleMainLooper();
        page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        stbPlayer0 = (PlayerBridge) page.handlers.get("stbPlayer0");
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once.
        portal.stop(0);
    }

    /** Runs a page call on the WebView's bridge thread, as the page's JavaScript does. */
    void fromPage(Runnable call) throws InterruptedException {
        // join lets the call finish before the main looper is drained, so the work it posted to
        // the main thread has run when fromPage returns.
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
    }

    /** The page's XMLHttpRequest to the portal's load.php, through the app's XHR bridge. */
    void portalRequest(String query) throws InterruptedException {
        fromPage(() -> {
            // Request id "r" from a page at base + "c/"; async is false, so send completes on the
            // bridge thread.
            XmlHttpRequestBridge xhr = ((XhrHelper) page.handlers.get("MyXMLHttpRequestHelper")).create("r", base + "c/");
            xhr.open("GET", base + "server/load.php?" + query, false);
            xhr.send();
        });
    }

    /** Opens a toolbar submenu (its provider fills it) and, given part of a title, picks that entry. */
    SubMenu toolbarMenu(int id, String pick) {
        Menu menu = activity.screenButtonsFragment.getToolbar().getMenu();
        // Performing the parent item opens its submenu so the provider fills the entries before
        // they are read.
        menu.performIdentifierAction(id, 0);
        SubMenu sub = menu.findItem(id).getSubMenu();
        // With pick null the submenu is only opened; otherwise every entry whose title contains
        // pick is performed, not just the first.
        for (int i = 0; pick != null && i < sub.size(); i++) {
            if (sub.getItem(i).getTitle().toString().contains(pick)) {
                sub.performIdentifierAction(sub.getItem(i).getItemId(), 0);
            }
        }
        ShadowLooper.idleMainLooper();
        return sub;
    }

    Player engine() {
        return ((PlayerManager) stbPlayer0.resolver).getCurrentPlayer();
    }

    static String rect(View view) {
        // Gives width x height @ left,top, for example "640x360@640,360".
        return view.getWidth() + "x" + view.getHeight() + "@" + view.getLeft() + "," + view.getTop();
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-mdpi")
    public void viewportAndFullscreenPlaceTheVideoWindow() throws Exception {
        View window = activity.findViewById(R.id.video_view);
        // At mdpi one dp is one pixel, so under 1280x720dp the window first fills the screen.
        assertEquals("1280x720@0,0", rect(window));
        // The asserts show the page's numbers scaled by 2/3 on this screen: 960 becomes 640 and
        // 540 becomes 360.
        fromPage(() -> stbPlayer0.setViewport("{\"x\":960,\"y\":540,\"width\":960,\"height\":540}"));
        assertEquals("640x360@640,360", rect(window));
        // Fullscreen covers the screen; turning it off brings back the viewport set before.
        fromPage(() -> stbPlayer0.SETTER_fullscreen(true));
        assertEquals("1280x720@0,0", rect(window));
        fromPage(() -> stbPlayer0.SETTER_fullscreen(false));
        assertEquals("640x360@640,360", rect(window));
    }

    @Test
    public void menuSwitchesAndSavesTheEngineAlsoPerChannel() throws Exception {
        AppConfigHolder config = ((AppModuleComponentImpl) ComponentHolder.component).appConfigProvider.get();
        // the first start made a new profile
        SubMenu players = toolbarMenu(R.id.menu_select_media_player, null);
        assertEquals(PlayerManager.players.size(), players.size());
        useEngine("ijk");
        assertTrue(engine() instanceof IjkVideoPlayer);
        // Reloaded from the database to show the choice was saved on the profile row.
        assertEquals("ijk", config.databaseManager.loadById(Profile.class, config.currentProfile.getId()).getMediaPlayer());
        config.currentProfile.setMediaPlayerPerChannel(true);
        // Loads the channel list with id 7 before the play log names channel 7 as playing.
        portalRequest("type=itv&action=get_all_channels");
        portalRequest("type=stb&action=log&real_action=play&content_id=7");
        assertTrue(engine() instanceof IjkVideoPlayer);
        toolbarMenu(R.id.menu_select_media_player, activity.getString(R.string.vlc_player_name));
        toolbarMenu(R.id.menu_select_media_player, activity.getString(R.string.vlc_player_name));
        // Channel 8 has no saved row, so the profile's ijk is used.
        portalRequest("type=stb&action=log&real_action=play&content_id=8");
        assertTrue(engine() instanceof IjkVideoPlayer);
        // Returning to channel 7 brings back vlc, chosen while it played.
        portalRequest("type=stb&action=log&real_action=play&content_id=7");
        assertTrue(engine() instanceof VlcMediaPlayer);
        List<ChannelSettings> rows = config.databaseManager.loadAll(ChannelSettings.class);
        // Only channel 7 has a row, while the profile keeps ijk.
        assertEquals(1, rows.size());
        assertEquals("vlc", rows.get(0).getPlayer());
        assertEquals("ijk", config.databaseManager.loadById(Profile.class, config.currentProfile.getId()).getMediaPlayer());
    }

    @Test
    public void autoFallsThroughEveryEngineBeforeOneError() throws Exception {
        List<Integer> errors = new ArrayList<>();
        ((PlayerManager) stbPlayer0.resolver).playbackListeners.subscribe(e -> {
            // Only events with action 6 that no listener has marked handled are collected.
            if (e.action == 6 && !e.handled) errors.add(e.action);
        });
        toolbarMenu(R.id.menu_select_media_player, activity.getString(R.string.auto_player_name));
        fromPage(() -> stbPlayer0.play("{\"url\":\"" + base + "missing.ts\"}"));
        ShadowLooper.idleMainLooper();
        // After playback fails, the fallback wrapper ends on MpvPlayerFactory and a single
        // unhandled error reaches the listener.
        assertTrue(((FallbackVideoPlayer) engine()).currentPlayer instanceof MpvPlayerFactory);
        assertEquals(1, errors.size());
    }

    /** Media the platform player knows, as the host gives it: its length, and a frame size for the players made. */
    static void media(String url, int ms) {
        // MediaInfo takes the length in ms and a preparation delay, here 0, for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    void useEngine(String name) {
        // Looks up the entry by the engine's display name from its key.
        toolbarMenu(R.id.menu_select_media_player, PlayerManager.players.get(name).displayName);
    }

    @Test
    public void eachEnginePlaysTheMediaGivenFailsA404AndMutes() throws Exception {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // Each shadow made is recorded, so the last one belongs to the engine just started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        File file = new File(activity.getFilesDir(), "movie.ts");
        // An empty file gives a real path; the registered media info supplies its length.
        new FileOutputStream(file).close();
        media("file://" + file, 42000);
        // A third of the maximum, which the bridge reports as 33.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, 0);
        // Announces a change on the settings URI for the music volume before the bridge is read.
        activity.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        ShadowLooper.idleMainLooper();
        assertEquals(33, stbPlayer0.GETTER_volume());
        for (String name : new String[]{"exo", "ijk", "vlc", "mpv", "internal"}) {
            useEngine(name);
            fromPage(() -> stbPlayer0.play("{\"url\":\"" + file + "\"}"));
            assertTrue(name, lastScript().contains("onPlayStart"));
            // 42000 ms is reported as 42, so duration is in seconds.
            assertEquals(name, 42, stbPlayer0.GETTER_duration());
            fromPage(() -> stbPlayer0.SETTER_mute(1));
            ShadowMediaPlayer playing = made.get(made.size() - 1);
            assertTrue(name, stbPlayer0.GETTER_mute() && silent(playing, audio));
            fromPage(() -> stbPlayer0.SETTER_mute(0));
            assertFalse(name, stbPlayer0.GETTER_mute() || silent(playing, audio));
            // Advancing 43 s passes the 42 s length, so the page receives onPlayEnd.
            ShadowLooper.idleMainLooper(43, TimeUnit.SECONDS);
            assertTrue(name + lastScript(), lastScript().contains("onPlayEnd"));
            // No media info is registered for this URL, and the page receives onPlayError.
            fromPage(() -> stbPlayer0.play("{\"url\":\"" + base + "missing.ts\"}"));
            assertTrue(name, lastScript().contains("onPlayError"));
        }
    }

    /** An engine with a mute of its own silences its player, the others the media stream. */
    boolean silent(ShadowMediaPlayer player, AudioManager audio) {
        // Engines with supportsMute set the player's left volume to 0; for the others the music
        // stream itself is muted.
        return engine().supportsMute() ? player.getLeftVolume() == 0 : audio.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    String lastScript() {
        ShadowLooper.idleMainLooper();
        // Pending main-thread work runs first, so scripts posted by the last call are included.
        return Shadows.shadowOf(page).getLastEvaluatedJavascript();
    }

    /** A 1280x720 frame on a 1024x768 screen, by the aspect menu's entries. */
    static final String[] ASPECT_MODES = {"Auto=1024x576@0,96", "Fill=1024x768@0,0", "Fit width=1024x576@0,96",
            "Fit height=1365x768@-170,0", "1:1=768x768@128,0", "5:4=960x768@32,0", "11:8=1024x744@0,11",
            "14:10=1024x731@0,18", "4:3=1024x768@0,0", "3:2=1024x682@0,42", "14:9=1024x658@0,54", "16:10=1024x640@0,64",
            "16:9=1024x576@0,96", "2:1=1024x512@0,128", "21:9=1024x438@0,164", "2.35:1=1024x435@0,166",
            "2.39:1=1024x428@0,169", "2.414:1=1024x424@0,171", "2.76:1=1024x371@0,198"};

    @Test
    @Config(qualifiers = "w1024dp-h768dp-land-mdpi")
    public void eachAspectModeGivesItsNumbersOnEachEngine() throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Both fields are set by reflection on each new shadow, giving every player a 1280x720
            // frame.
            ReflectionHelpers.setField(shadow, "videoWidth", 1280);
            ReflectionHelpers.setField(shadow, "videoHeight", 720);
        });
        media(base + "movie.ts", 60000);
        View surface = activity.findViewById(R.id.video_surface);
        for (String name : new String[]{"exo", "ijk", "vlc"}) {
            useEngine(name);
            fromPage(() -> stbPlayer0.play("{\"url\":\"" + base + "movie.ts\"}"));
            for (String mode : ASPECT_MODES) {
                // The entry is picked by the part of the mode before '='.
                toolbarMenu(R.id.btn_stb_aspect_ratio, mode.substring(0, mode.indexOf('=')));
                // The whole mode string is compared. For 16:9 at a width of 1024 the height is
                // 1024*9/16 = 576 and the top is (768-576)/2 = 96. For Fit height the width is
                // 768*16/9 = 1365 and the left is (1024-1365)/2 = -170.
                assertEquals(name + " " + mode, mode, mode.substring(0, mode.indexOf('=') + 1) + rect(surface));
            }
        }
    }

    /** The host's MediaPlayer that also lists the tracks a test gives for a URL (the stock shadow lists none). */
    @Implements(MediaPlayer.class)
    public static class ShadowMediaWithTracks extends ShadowMediaPlayer {
        /**
         * Static and keyed by data source, so tracks given in one place apply to every player
         * opened on that URL.
         */
        static final Map<DataSource, MediaPlayer.TrackInfo[]> TRACKS = new HashMap<>();

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() {
            // A source with no tracks given returns an empty array.
            return TRACKS.getOrDefault(getDataSource(), new MediaPlayer.TrackInfo[0]);
        }

        /** Media of a length with tracks given as type (MediaPlayer.TrackInfo) and language pairs. */
        static void give(String url, int ms, Object... typeAndLanguage) {
            media(url, ms);
            // Arguments come in pairs, so 8 arguments make 4 tracks.
            MediaPlayer.TrackInfo[] tracks = new MediaPlayer.TrackInfo[typeAndLanguage.length / 2];
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = new MediaFormat();
                format.setString(MediaFormat.KEY_LANGUAGE, (String) typeAndLanguage[2 * i + 1]);
                // TrackInfo's constructor taking a type and a MediaFormat is not public, so it is
                // called through reflection.
                tracks[i] = ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                        ClassParameter.from(int.class, typeAndLanguage[2 * i]), ClassParameter.from(MediaFormat.class, format));
            }
            TRACKS.put(DataSource.toDataSource(url), tracks);
        }
    }

    @Test
    @Config(shadows = ShadowMediaWithTracks.class)
    public void tracksFollowTheMediaAndTheMenusSelectThem() throws Exception {
        // Type 1 is video, 2 audio and 3 timed text, giving two audio tracks (eng, deu) and one
        // subtitle track (eng).
        ShadowMediaWithTracks.give(base + "movie.ts", 60000, 1, "und", 2, "eng", 2, "deu", 3, "eng");
        for (String name : new String[]{"exo", "vlc"}) {
            // Stops the previous engine's playback before the next engine is chosen.
            fromPage(() -> stbPlayer0.stop());
            useEngine(name);
            fromPage(() -> stbPlayer0.play("{\"url\":\"" + base + "movie.ts\"}"));
            // The vlc menu holds one more entry than the number of audio tracks, so it is
            // subtracted.
            assertEquals(name, 2, toolbarMenu(R.id.menu_select_audio_lang, null).size() - (name.equals("vlc") ? 1 : 0));
            // The first audio track is selected at start; picking deu moves to 2.
            assertEquals(name, 1, stbPlayer0.GETTER_audioPID());
            toolbarMenu(R.id.menu_select_audio_lang, "deu");
            assertEquals(name, 2, stbPlayer0.GETTER_audioPID());
            // The eng subtitle entry sits at index 1 on vlc and at index 0 on exo.
            assertTrue(name, toolbarMenu(R.id.menu_select_subtitle, null).getItem(name.equals("vlc") ? 1 : 0).getTitle().toString().contains("eng"));
        }
    }

    @Test
    public void mpvPlaysWithTheOptionsOfItsSettingsScreen() throws Exception {
        // Opens the settings activity directly on MpvSettingsFragment, without the header list.
        Intent screen = new Intent(activity, AppSettings.class).putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, MpvSettingsFragment.class.getName());
        // The only fragment added is that screen, taken to change its preferences.
        PreferenceFragment mpv = (PreferenceFragment) Robolectric.buildActivity(AppSettings.class, screen).setup().get()
                .getFragmentManager().getFragments().get(0);
        ((CheckBoxPreference) mpv.findPreference("hardware_decoding")).setChecked(true);
        ((EditTextPreference) mpv.findPreference("video_sync")).setText("display-resample");
        media(base + "movie.ts", 60000);
        useEngine("mpv");
        fromPage(() -> stbPlayer0.play("{\"url\":\"" + base + "movie.ts\"}"));
        assertTrue(lastScript().contains("onPlayStart"));
        // The checked hardware_decoding box becomes hwdec "mediacodec", and the video_sync text is
        // passed unchanged.
        assertEquals("mediacodec", MPVLib.getPropertyString("hwdec"));
        assertEquals("display-resample", MPVLib.getPropertyString("video-sync"));
    }

    @Test
    public void externalEngineHandsTheUrlToAnotherApp() throws Exception {
        useEngine("external");
        fromPage(() -> stbPlayer0.play("{\"url\":\"" + base + "movie.ts\"}"));
        // The URL goes out in an ACTION_VIEW intent started for a result, and the page still
        // receives onPlayStart.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(base + "movie.ts", started.getDataString());
        assertTrue(lastScript().contains("onPlayStart"));
    }
}
