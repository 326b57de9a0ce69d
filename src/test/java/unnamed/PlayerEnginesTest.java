package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** J21-J23: engine registry and switching, each engine's play, volume and mute, tracks, aspect ratio. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEnginesTest {
    Activity activity;
    FrameLayout root;
    PlayerManager manager;
    AppConfigHolder config;
    final List<Integer> events = new ArrayList<>();
    String localFile;

    @Before
    public void setUp() throws Exception {
        PlayerManager.currentPlayer = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        root = new FrameLayout(activity);
        FrameLayout videoView = new FrameLayout(activity);
        SurfaceView surface = new SurfaceView(activity);
        surface.setId(R.id.video_surface);
        videoView.addView(surface, new FrameLayout.LayoutParams(-1, -1));
        root.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        SubtitleView subtitles = new SubtitleView(activity);
        subtitles.setId(R.id.subtitle_view);
        root.addView(subtitles);
        activity.setContentView(root);
        root.layout(0, 0, 1920, 1080);

        AppComponent3 component = (AppComponent3) ComponentHolder.component;
        config = component.repositoryProvider.get();
        config.currentProfile.setMediaPlayer("ijk");
        config.currentProfile.setMediaPlayerPerChannel(false);
        manager = component.sessionProvider.get();
        manager.playerView = root;
        // as MainActivity registers them
        manager.registerPlayer("exo", R.string.exo_player_name, ExoMediaPlayer.class);
        manager.registerPlayer("ijk", R.string.ijk_player_name, IjkVideoPlayer.class);
        manager.registerPlayer("mpv", R.string.mpv_player_name, MpvPlayerFactory.class);
        manager.registerPlayer("vlc", R.string.vlc_player_name, VlcMediaPlayer.class);
        manager.defaultPlayerClass = IjkVideoPlayer.class;
        manager.playbackListeners.subscribe(event -> events.add(event.action));

        File file = new File(activity.getFilesDir(), "movie.ts");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[188]);
        }
        localFile = file.getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://" + localFile), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    Player open(String engine, String url) {
        Player player = manager.switchPlayer(engine);
        Holder media = new Holder();
        media.url = url;
        player.openSource(media);
        ShadowLooper.idleMainLooper();
        return player;
    }

    SubMenu subMenu(Context context) {
        return new PopupMenu(context, root).getMenu().addSubMenu("sub");
    }

    static MenuItem itemTitled(SubMenu menu, String prefix) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().startsWith(prefix)) {
                return menu.getItem(i);
            }
        }
        throw new AssertionError("no item " + prefix);
    }

    @Test
    public void menuSwitchesEngineNextPlayUsesItAndChoiceIsSaved() {
        assertTrue(manager.getCurrentPlayer() instanceof ExoMediaPlayer);
        SubMenu menu = subMenu(activity);
        new MediaPlayerActionProvider(activity).onPrepareSubMenu(menu);
        MenuItem vlc = itemTitled(menu, activity.getString(R.string.vlc_player_name));
        menu.performIdentifierAction(vlc.getItemId(), 0);

        assertTrue(manager.getCurrentPlayer() instanceof VlcMediaPlayer);
        assertEquals("vlc", manager.currentPlayerName);
        Profile stored = config.databaseManager.loadById(Profile.class, config.currentProfile.getId());
        assertEquals("vlc", stored.getMediaPlayer());

        Holder media = new Holder();
        media.url = localFile;
        manager.getCurrentPlayer().openSource(media);
        ShadowLooper.idleMainLooper();
        assertTrue(manager.getCurrentPlayer().isPlaying());
        assertTrue(events.contains(2));
    }

    @Test
    public void eachEnginePlaysFromOpenToStartAndEnd() {
        for (String engine : new String[]{"ijk", "exo", "vlc", "internal", "mpv"}) {
            events.clear();
            Player player = open(engine, localFile);
            assertEquals(engine, "file://" + localFile, player.getCurrentUrl());
            assertTrue(engine, player.isPlaying());
            assertTrue(engine + " " + events, events.contains(2) || events.contains(8));
            assertEquals(engine, 60000, player.getDuration());
            if (!engine.equals("internal") && !engine.equals("mpv")) {
                ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
                assertTrue(engine + " " + events, events.contains(1));
            }
            player.stop();
        }
    }

    @Test
    public void externalEngineStartsAnotherAppForResult1002() {
        Player player = open("external", localFile);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("file://" + localFile, started.getDataString());
        assertTrue(player.isPlaying());
        assertTrue(events.contains(2));
    }

    @Test
    public void unplayableSourceReportsError() {
        for (String engine : new String[]{"ijk", "exo", "vlc"}) {
            events.clear();
            open(engine, "/no/such/file.ts");
            assertTrue(engine + " " + events, events.contains(6));
        }
    }

    @Test
    public void pauseResumeSeekPositionAndDuration() {
        Player player = open("ijk", localFile);
        long start = player.getCurrentPosition();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(start + 5000, player.getCurrentPosition());
        player.pause();
        assertFalse(player.isPlaying());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(start + 5000, player.getCurrentPosition());
        player.resume();
        assertTrue(player.isPlaying());
        player.seekTo(30000);
        assertEquals(30000, player.getCurrentPosition());
        assertEquals(60000, player.getDuration());
        player.stop();
        assertFalse(player.isPlaying());
    }

    @Test
    public void localPathsAndMulticastAreRewrittenForTheEngine() {
        Player player = manager.switchPlayer("ijk");
        Holder media = new Holder();
        player.setDataSource(media);
        assertTrue(player.prepareSource("/media//movie.ts", false, ""));
        assertEquals("file:///media/movie.ts", media.playUrl);
        assertTrue(player.prepareSource("udp://239.0.0.1:1234", true, "http://127.0.0.1:4022"));
        assertEquals("http://127.0.0.1:4022/udp/239.0.0.1:1234", media.playUrl);
        assertTrue(player.prepareSource("rtp://239.0.0.1:1234", true, "http://127.0.0.1:4022"));
        assertEquals("http://127.0.0.1:4022/rtp/239.0.0.1:1234", media.playUrl);
        assertTrue(player.prepareSource("udp://239.0.0.1:1234", false, "http://127.0.0.1:4022"));
        assertEquals("udp://@239.0.0.1:1234", media.playUrl);
        assertFalse(player.prepareSource("", false, ""));
    }

    @Test
    public void volumeAndMuteGoToPlayerOrSystem() {
        VolumeController volume = new VolumeController(activity, config, manager);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        open("internal", localFile);
        volume.setMuted(true);
        assertTrue(manager.getCurrentPlayer().isMute());
        assertTrue(volume.isMuted());
        volume.setMuted(false);
        assertFalse(volume.isMuted());

        open("ijk", localFile);
        volume.setMuted(true);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertTrue(volume.isMuted());
        volume.setMuted(false);
        assertFalse(volume.isMuted());

        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume.setVolume(100);
        ShadowLooper.idleMainLooper();
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(100, volume.getVolume());
        assertEquals(1, volume.setVolume(101));
    }

    @Test
    public void tracksAreListedAndSelectedFromTheMenus() {
        Player player = open("vlc", localFile);
        SubMenu audioMenu = subMenu(activity);
        new AudioLanguageActionProvider(activity).onPrepareSubMenu(audioMenu);
        assertEquals(3, audioMenu.size());
        MenuItem second = itemTitled(audioMenu, "Track 2");
        audioMenu.performIdentifierAction(second.getItemId(), 0);
        assertEquals(2, ((TrackInfo2) player.observeAudioTracks().get()).id);

        SubMenu subtitleMenu = subMenu(activity);
        new SubtitleLanguageActionProvider(activity).onPrepareSubMenu(subtitleMenu);
        assertEquals(2, subtitleMenu.size());
        subtitleMenu.performIdentifierAction(itemTitled(subtitleMenu, "Track 1").getItemId(), 0);
        assertEquals(3, ((TrackInfo2) player.observeSubtitleTracks().get()).id);
    }

    @Test
    public void perChannelChoiceIsSavedAndFollowsThePlayedChannel() {
        config.currentProfile.setMediaPlayerPerChannel(true);
        PlaylistController playlist = (PlaylistController) ((AppComponent3) ComponentHolder.component).schedulerProvider.get();
        playlist.setContentType(1);
        playlist.onContentId(7);
        assertTrue(manager.getCurrentPlayer() instanceof IjkVideoPlayer);
        manager.switchPlayer("vlc");
        manager.refreshSelection();
        ChannelSettings saved = config.databaseManager.loadAll(ChannelSettings.class).get(0);
        assertEquals(Integer.valueOf(7), saved.getNumber());
        assertEquals("vlc", saved.getPlayer());
        assertEquals("ijk", config.currentProfile.getMediaPlayer());
    }

    @Test
    public void trackOffsetsWrapAround() {
        Player player = open("vlc", localFile);
        assertEquals(1, ((TrackInfo2) player.observeAudioTracks().get()).id);
        player.selectAudioTrackOffset(1);
        assertEquals(2, ((TrackInfo2) player.observeAudioTracks().get()).id);
        player.selectAudioTrackOffset(1);
        assertEquals(-1, ((TrackInfo2) player.observeAudioTracks().get()).id);
        player.selectAudioTrackOffset(-1);
        assertEquals(2, ((TrackInfo2) player.observeAudioTracks().get()).id);
    }

    @Test
    public void exoTracksFollowTheSelection() {
        Player player = open("exo", localFile);
        assertEquals(2, player.getAudioTracks().size());
        assertEquals(1, ((TrackInfo2) player.observeAudioTracks().get()).id);
        player.selectTracks(1, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((TrackInfo2) player.observeAudioTracks().get()).id);
        assertEquals("deu", ((TrackInfo2) player.observeAudioTracks().get()).languages[0]);
    }

    @Test
    public void aspectRatioMenuSetsPlayerModeAndSavesIt() {
        Player player = open("ijk", localFile);
        SubMenu menu = subMenu(activity);
        menu.add(0, R.id.aspect_ratio_4_3, 0, "4:3");
        menu.add(0, R.id.aspect_ratio_fill, 0, "fill");
        new AspectRatioActionProvider(activity).onPrepareSubMenu(menu);
        menu.performIdentifierAction(R.id.aspect_ratio_4_3, 0);
        assertEquals(13, player.getAspectRatio());
        assertTrue(menu.findItem(R.id.aspect_ratio_4_3).isChecked());
        assertEquals(Integer.valueOf(13), ((AppComponent3) ComponentHolder.component).clientProvider.get().getAspectRatio());
    }

    /** Window 1920x1080, frame 720x576 with square pixels (ratio 1.25). */
    static BasePlayer.VideoWindowInfo layout(Player player, int mode) {
        VideoLayout layout = player.getVideoLayout();
        layout.width = 1920;
        layout.height = 1080;
        layout.videoWidth = 720;
        layout.videoHeight = 576;
        layout.videoSarNum = layout.videoSarDen = layout.videoSarActualNum = layout.videoSarActualDen = 0;
        player.setAspectRatio(mode);
        return (BasePlayer.VideoWindowInfo) player.computeVideoLayout();
    }

    @Test
    public void eachAspectModeGivesItsVideoLayout() {
        Player player = manager.switchPlayer("ijk");
        int[][] expected = {
                {0, 1350, 1080}, {11, 1920, 1080}, {12, 1728, 1080}, {13, 1440, 1080}, {14, 1920, 914},
                {15, 1920, 822}, {101, 1080, 1080}, {102, 1350, 1080}, {103, 1485, 1080}, {104, 1512, 1080},
                {105, 1620, 1080}, {106, 1680, 1080}, {201, 1920, 817}, {202, 1920, 803}, {203, 1920, 795},
                {204, 1920, 695}, {301, 1920, 1536}, {302, 1350, 1080}, {303, 1920, 1080}, {999, 1920, 1080}};
        for (int[] row : expected) {
            BasePlayer.VideoWindowInfo info = layout(player, row[0]);
            assertEquals("mode " + row[0], row[1], info.width);
            assertEquals("mode " + row[0], row[2], info.height);
            assertEquals(1920, info.parentWidth);
        }
        assertNotNull(player.getSurfaceView());
    }
}
