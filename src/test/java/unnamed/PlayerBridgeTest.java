/*
 * Tests the stbPlayer0 bridge that the main screen puts on its page: playing, pausing, seeking and
 * stopping through the current engine, rewriting multicast URLs, and listing and picking tracks.
 * setUp stores profile settings (the ijk engine for every channel, a loopback portal answering 200
 * with no body, udpxy on), starts the activity and writes a small local file that
 * ShadowMediaPlayer reports as 50,000 ms long. Page calls run on a JavaBridge thread, and the
 * engine's reports reach the page as evaluated JavaScript, read through the WebView's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import com.sun.net.httpserver.HttpServer;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

/** J11: the page's stbPlayer0 drives the current engine and hears back from it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerBridgeTest {
    MainActivity activity;
    StbWebView page;
    PlayerBridge stbPlayer0;
    String localFile;

    /**
     * The portal only has to answer; no test reads its content.
     */
    HttpServer portal;

    @Before
    public void setUp() throws Exception {
        portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", exchange -> {
            // A length of -1 sends a 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        portal.start();
        // Resets the static current player before the activity starts, so the engine is chosen
        // again from this profile.
        PlayerManager.currentPlayer = null;
        AppConfigHolder config = ((AppModuleComponentImpl) ComponentHolder.component).appConfigProvider.get();
        config.currentProfile.setMediaPlayer("ijk");
        config.currentProfile.setMediaPlayerPerChannel(false);
        config.currentProfile.setPortalUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/stalker_portal/c/");
        // udpxy is on with a proxy URL, which the multicast test relies on.
        config.currentProfile.udpxy_enabled = true;
        config.currentProfile.udpxy_url = "http://127.0.0.1:4022";
        config.databaseManager.save(config.currentProfile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup browsers = activity.findViewById(R.id.browser_container);
        page = (StbWebView) browsers.getChildAt(0);
        stbPlayer0 = (PlayerBridge) page.handlers.get("stbPlayer0");
        File file = new File(activity.getFilesDir(), "movie.ts");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The shadow's media info, not this content, supplies the duration.
            out.write(new byte[188]);
        }
        localFile = file.getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://" + localFile), new ShadowMediaPlayer.MediaInfo(50000, 0));
    }

    @After
    public void tearDown() {
        portal.stop(0);
    }

    /** Runs a page call on the WebView's bridge thread, as the page's JavaScript does. */
    static void fromPage(Runnable call) {
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs work the call posted to the main thread before the asserts that follow.
        ShadowLooper.idleMainLooper();
    }

    String lastScript() {
        ShadowLooper.idleMainLooper();
        // Runs pending main-thread work first, since that work may evaluate the script being read.
        return Shadows.shadowOf(page).getLastEvaluatedJavascript();
    }

    @Test
    public void pagePlaysControlsAndHearsTheEngine() {
        // the page went to the background once
        stbPlayer0.onPause();
        stbPlayer0.onResume();
        fromPage(() -> stbPlayer0.play("{\"url\":\"" + localFile + "\"}"));
        assertTrue(lastScript(), lastScript().contains("onPlayStart"));
        Player engine = ((PlayerManager) stbPlayer0.resolver).getCurrentPlayer();
        assertTrue(engine instanceof IjkVideoPlayer);
        // a stall: the engine reports buffering, then its end
        IjkMediaPlayer ijk = ((IjkVideoPlayer) engine).player;
        // Feeds buffering start and end straight into the ijk listener, as a stall would.
        ijk.onInfo.onInfo(ijk, IMediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        ijk.onInfo.onInfo(ijk, IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(3, engine.getState());
        assertEquals("file://" + localFile, engine.getCurrentUrl());
        // The duration is reported in seconds: 50,000 ms gives 50.
        assertEquals(50, stbPlayer0.GETTER_duration());

        // Ten seconds of looper time pass before the pause, so the position grows by exactly 10.
        int start = stbPlayer0.GETTER_position();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        fromPage(() -> stbPlayer0.pause());
        assertEquals(start + 10, stbPlayer0.GETTER_position());
        assertFalse(engine.isPlaying());
        fromPage(() -> stbPlayer0.resume());
        assertTrue(engine.isPlaying());
        fromPage(() -> stbPlayer0.SETTER_position(40));
        assertEquals(40, stbPlayer0.GETTER_position());
        // From 40 s of 50, eleven more seconds run past the end, and the page is told onPlayEnd.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(lastScript(), lastScript().contains("onPlayEnd"));

        // A missing file is reported to the page as onPlayError rather than thrown.
        fromPage(() -> stbPlayer0.play("{\"url\":\"/no/such/file.ts\"}"));
        assertTrue(lastScript(), lastScript().contains("onPlayError"));
        fromPage(() -> stbPlayer0.stop());
        assertFalse(engine.isPlaying());
    }

    @Test
    public void multicastGoesThroughUdpxy() {
        fromPage(() -> stbPlayer0.play("{\"url\":\"udp://239.0.0.1:1234\"}"));
        Player engine = ((PlayerManager) stbPlayer0.resolver).getCurrentPlayer();
        assertEquals("http://127.0.0.1:4022/udp/239.0.0.1:1234", engine.getCurrentUrl());
        Profile profile = ((AppModuleComponentImpl) ComponentHolder.component).appConfigProvider.get().currentProfile;
        // A set overwrite_stream_protocol takes precedence over udpxy and only replaces the udp
        // scheme.
        profile.overwrite_stream_protocol = "rtp";
        fromPage(() -> stbPlayer0.play("{\"url\":\"udp://239.0.0.2:1234\"}"));
        assertEquals("rtp://239.0.0.2:1234", engine.getCurrentUrl());
        profile.overwrite_stream_protocol = "";
        // With both settings cleared the URL passes through unchanged.
        profile.udpxy_url = "";
        fromPage(() -> stbPlayer0.play("{\"url\":\"udp://239.0.0.3:1234\"}"));
        assertEquals("udp://239.0.0.3:1234", engine.getCurrentUrl());
    }

    @Test
    @Config(shadows = PlayerEnginesTest.ShadowMediaWithTracks.class)
    public void pageListsAndSelectsTracksAndSetsAspect() {
        // Track data for the file's URL is given through the shadow, and the vlc engine is then
        // selected; the test expects audio pids 1 and 2 and a subtitle pid 3.
        PlayerEnginesTest.ShadowMediaWithTracks.give("file://" + localFile, 50000, 1, "und", 2, "eng", 2, "deu", 3, "eng");
        ((PlayerManager) stbPlayer0.resolver).switchPlayer("vlc");
        fromPage(() -> stbPlayer0.play("{\"url\":\"" + localFile + "\"}"));
        ShadowLooper.idleMainLooper();
        String audio = stbPlayer0.GETTER_JSON_audioTracks();
        assertTrue(audio, audio.contains("\"pid\":2"));
        // The first audio pid is the one selected at start.
        assertEquals(1, stbPlayer0.GETTER_audioPID());
        fromPage(() -> stbPlayer0.SETTER_audioPID(2));
        assertEquals(2, stbPlayer0.GETTER_audioPID());
        fromPage(() -> stbPlayer0.SETTER_subtitlesPID(3));
        assertEquals(3, stbPlayer0.GETTER_subtitlesPID());
        // a track chosen while paused leaves it paused
        fromPage(() -> stbPlayer0.pause());
        fromPage(() -> stbPlayer0.SETTER_audioPID(1));
        assertEquals(3, stbPlayer0.GETTER_state());

        fromPage(() -> stbPlayer0.SETTER_aspectConversion(1));
        assertEquals(1, stbPlayer0.GETTER_aspectConversion());
        // Setting 1 reads back as 1, but setting 4 reads back as 5, so the value read is not
        // always the value set.
        fromPage(() -> stbPlayer0.SETTER_aspectConversion(4));
        assertEquals(5, stbPlayer0.GETTER_aspectConversion());
    }
}
