/*
 * Exposes a media player to a web page through JavaScript-callable methods: play, pause, resume
 * and stop, plus GETTER_ and SETTER_ pairs for player properties. Player events from
 * PlayerManager's playbackListeners are forwarded into the page by evaluating a script that calls
 * a named handler on the first entry of stbPlayerManager.list. The getters convert layout values
 * (milliseconds, state codes, aspect codes) into the units and codes the page expects. Some
 * setters change the layout, volume or settings store, while others only pass their argument to
 * discard. The event subscription exists while the bridge is resumed: it is made in the
 * constructor and onResume, and disposed in onPause.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bridge between java script and media player
 */

public class PlayerBridge extends AbstractJsonAccessor {

    /**
     * Serialized as they are by GETTER_JSON_capabilities and GETTER_JSON_statistics; nothing in
     * this class changes them.
     */
    public PlayerCapabilities capabilities = new PlayerCapabilities();
    public PlayerStatistics statistics = new PlayerStatistics();
    /**
     * The active player-event subscription. While it is null or disposed, player events are not
     * forwarded to the page.
     */
    public DisposableHandle subscription;

    public PlayerBridge(PlaybackFeature playbackFeature) {
        super(playbackFeature);

        // The subscription is made here, disposed in onPause and made again in onResume, so player
        // events reach the page while it is not paused.
        this.subscription = ((PlayerManager) resolver).playbackListeners.subscribe(
                this::onPlayerEvent,
                CrashReporter.INSTANCE);
    }

    /**
     * Events already marked handled are skipped. Codes 6 and 17 share onPlayError and codes 2 and
     * 8 share onPlayStart, while 4 and any unlisted code reach the page as nothing.
     */
    public final void onPlayerEvent(PlayerEvent playerEvent) {
        if (playerEvent.handled)
            return;
        final int action = playerEvent.action;
        switch (action) {
            case 10:
                callPlayerJs("onTracksInfo");
                break;
            case 6:
            case 17:
                callPlayerJs("onPlayError");
                break;
            case 7:
                callPlayerJs("onContentInfo");
                break;
            case 2:
            case 8:
                callPlayerJs("onPlayStart");
                break;
            case 1:
                callPlayerJs("onPlayEnd");
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    public final void callPlayerJs(String event) {
        // The typeof check and the try/catch mean a missing player entry or a throwing handler is
        // swallowed inside the page. For example, "onPlayEnd" becomes a script calling
        // stbPlayerManager.list[0].onPlayEnd() only if that member is a function.
        component.evaluateScript(String.format("try { if(typeof stbPlayerManager.list[%d]['%s'] === 'function') stbPlayerManager.list[%d].%s(); } catch(e){}",
                (Integer) 0,
                event,
                (Integer) 0,
                event));
    }

    @JavascriptInterface
    public void play(String json) {
        ignore(json);
        final MediaInfo mediaInfo = fromJson(json, MediaInfo.class);
        final PlayableMediaInfo mediaSource = new PlayableMediaInfo();
        final String path = mediaInfo.getUrl();
        final String normalizedPath = path.replaceAll("(?<!:)/{2,}", "/");

        final OptionalValue result;
        // For UPnP paths, the remainder after the mount prefix is rejoined with "/" and looked up
        // in the mount's cached container. The first child supplies the media fields, with
        // mediaType 6. A missing mount or uncached container gives an empty result, so nothing is
        // opened.
        if (normalizedPath.startsWith("/media/UPnP/")) {
            final String upnpPath = TextUtils.join("/", ((MountTable) getHandler()).splitPath("/media/UPnP/", path));
            final MountPoint mount = ((MountTable) getHandler()).findMountPoint("/media/UPnP/");
            if (mount == null) {
                AppLog.root.warn("Mount point /media/UPnP/ not found");
                result = OptionalValue.EMPTY;
            } else {
                final BrowseContainer browseResult = ((UpnpContentBrowser) mount).getCachedContainer(upnpPath);
                if (browseResult == null) {
                    result = OptionalValue.EMPTY;
                } else {
                    final FileInfo fileInfo = (FileInfo) ((ContainerNode) browseResult).children.get(0);
                    mediaSource.url = fileInfo.url;
                    mediaSource.setTitle(fileInfo.title);
                    mediaSource.setDuration(fileInfo.duration);
                    mediaSource.setResolution(fileInfo.resolution);
                    mediaSource.setBitrate(fileInfo.bitrate);
                    mediaSource.setArtist(fileInfo.artist);
                    mediaSource.setAlbum(fileInfo.album);
                    mediaSource.setSize(fileInfo.size);
                    mediaSource.setMimeType(fileInfo.mimeType);
                    mediaSource.mediaType = 6;
                    mediaSource.protocolInfo = fileInfo.protocolInfo;
                    result = new OptionalValue<>(mediaSource);
                }
            }
        } else {
            // Other absolute paths are resolved through StorageManager.getDisplayName, and
            // anything not starting with "/", such as a URL, is used unchanged.
            if (normalizedPath.startsWith("/")) {
                mediaSource.url = ((StorageManager) getHandler()).getDisplayName(path);
            } else {
                mediaSource.url = path;
            }
            result = new OptionalValue<>(mediaSource);
        }

        // Opens the source only when a value is present.
        result.ifPresent((Consumer<PlayableMediaInfo>) media -> {
            getLayout().openSource(media);
        });
    }



    @JavascriptInterface
    public void resume() {
        ignore();
        getLayout().resume();
    }

    @JavascriptInterface
    public void pause() {
        ignore();
        getLayout().pause();
    }

    @JavascriptInterface
    public void stop() {
        ignore();
        getLayout().stop();
    }

    /**
     * The one-argument form uses "{}" as the clip.
     */
    @JavascriptInterface
    public void setViewport(String viewportStr) {
        setViewport(viewportStr, "{}");
    }

    /**
     * Maps layout state codes to page codes: 2 gives 3, 3, 4 and 6 give 2, 8 gives 1, and anything
     * else gives 0.
     */
    @JavascriptInterface
    public int GETTER_state() {
        int state;
        switch (getLayout().getState()) {
            case 2:
                state = 3;
                break;
            case 3:
            case 4:
            case 6:
                state = 2;
                break;
            case 8:
                state = 1;
                break;
            default:
                state = 0;
        }
        return identity(state);
    }

    @JavascriptInterface
    public void setViewport(String viewportStr, String clipStr) {
        // The clip is parsed but only passed to discard. Only the viewport is applied, in width,
        // height, x, y order.
        final ViewportConfig viewport = fromJson(viewportStr, ViewportConfig.class);
        final ClipConfig clip = fromJson(clipStr, ClipConfig.class);
        discard(viewport, clip);
        getLayout().applyVideoWindow(viewport.getWidth(), viewport.getHeight(), viewport.getX(), viewport.getY());
    }

    @JavascriptInterface
    public void SETTER_duration(int duration_s) {
        discard(duration_s);
    }

    /**
     * Converts milliseconds to whole seconds by truncation, so 90500 ms reads as 90.
     */
    @JavascriptInterface
    public int GETTER_duration() {
        return wrapIdentity((int) (getLayout().getDuration() / 1000));
    }

    /**
     * Seconds are scaled to milliseconds in int arithmetic, so 75 seeks to 75000.
     */
    @JavascriptInterface
    public void SETTER_position(int position_s) {
        ignore(position_s);
        getLayout().seekTo(position_s * 1000);
    }

    @JavascriptInterface
    public int GETTER_position() {
        return wrapIdentity((int) (getLayout().getCurrentPosition() / 1000));
    }

    @JavascriptInterface
    public void SETTER_volume(int volume) {
        ignore(volume);
        ((VolumeController) getStore()).setVolume(volume);
    }

    @JavascriptInterface
    public int GETTER_volume() {
        return wrapIdentity(((VolumeController) getStore()).getVolume());
    }

    /**
     * Any nonzero value mutes and 0 unmutes.
     */
    @JavascriptInterface
    public void SETTER_mute(int mute) {
        ignore(mute);
        ((VolumeController) getStore()).setMuted(mute != 0);
    }

    @JavascriptInterface
    public boolean GETTER_mute() {
        return wrapIdentity(((VolumeController) getStore()).isMuted());
    }

    /**
     * Loop is not applied: the setter only passes its value to discard, and GETTER_loop always
     * reports false.
     */
    @JavascriptInterface
    public void SETTER_loop(boolean loop) {
        discard(loop);
    }

    @JavascriptInterface
    public boolean GETTER_loop() {
        return identity(false);
    }

    @JavascriptInterface
    public int GETTER_bufferLoad() {
        return identity(getLayout().getBufferPercentage());
    }

    /**
     * A two-element JSON array taken from settings, primary then secondary; the individual
     * language setters write these same keys.
     */
    @JavascriptInterface
    public String GETTER_JSON_audioLanguages() {
        return identity(toJson((Object) new String[]{
                getSettings().getString("pri_audio_lang"),
                getSettings().getString("sec_audio_lang")}));
    }

    /**
     * The array is parsed into a list but only handed to discard; the languages are changed only
     * through the primary and secondary setters.
     */
    @JavascriptInterface
    public void SETTER_audioLanguages(String langJSonArray) {
        final List<String> value = Arrays.asList((String[]) fromJson(langJSonArray, String[].class));
        discard(value);
    }

    @JavascriptInterface
    public String GETTER_JSON_subtitleLanguages() {
        return identity(toJson((Object) new String[]{
                getSettings().getString("pri_subtitle_lang"),
                getSettings().getString("sec_subtitle_lang")}));
    }

    @JavascriptInterface
    public void SETTER_subtitleLanguages(String langJSonArray) {
        final List<String> value = Arrays.asList((String[]) fromJson(langJSonArray, String[].class));
        discard(value);
    }

    /**
     * Reads the current audio track's handle through TrackHandleExtractor, or 0 when there is
     * none.
     */
    @JavascriptInterface
    public int GETTER_audioPID() {
        final int defaultPid = (Integer) wrapIdentity(getLayout().observeAudioTracks()
                .map(TrackHandleExtractor.INSTANCE)
                .orElse(0));
        return defaultPid;
    }

    /**
     * The same selectTracks call as SETTER_subtitlesPID, differing only in the first argument (1
     * here, 2 there).
     */
    @JavascriptInterface
    public void SETTER_audioPID(int value) {
        ignore(value);
        getLayout().selectTracks(1, value, 3);
    }

    @JavascriptInterface
    public int GETTER_subtitlesPID() {
        final int defaultPid = (Integer) wrapIdentity(getLayout().observeSubtitleTracks()
                .map(TrackHandleExtractor.INSTANCE)
                .orElse(0));
        return defaultPid;
    }

    @JavascriptInterface
    public void SETTER_subtitlesPID(int value) {
        ignore(value);
        getLayout().selectTracks(2, value, 3);
    }

    @JavascriptInterface
    public String GETTER_audioPrimaryLanguage() {
        return identity(getSettings().getString("pri_audio_lang"));
    }

    /**
     * Writes the key that GETTER_audioPrimaryLanguage and the first slot of
     * GETTER_JSON_audioLanguages read.
     */
    @JavascriptInterface
    public void SETTER_audioPrimaryLanguage(String lang) {
        discard();
        getSettings().put("pri_audio_lang", lang);
    }

    @JavascriptInterface
    public String GETTER_audioSecondaryLanguage() {
        return identity(getSettings().getString("sec_audio_lang"));
    }

    @JavascriptInterface
    public void SETTER_audioSecondaryLanguage(String lang) {
        discard();
        getSettings().put("sec_audio_lang", lang);
    }

    @JavascriptInterface
    public String GETTER_subtitlesPrimaryLanguage() {
        return identity(getSettings().getString("pri_subtitle_lang"));
    }

    @JavascriptInterface
    public void SETTER_subtitlesPrimaryLanguage(String lang) {
        discard();
        getSettings().put("pri_subtitle_lang", lang);
    }

    @JavascriptInterface
    public String GETTER_subtitlesSecondaryLanguage() {
        return identity(getSettings().getString("sec_subtitle_lang"));
    }

    @JavascriptInterface
    public void SETTER_subtitlesSecondaryLanguage(String lang) {
        discard();
        getSettings().put("sec_subtitle_lang", lang);
    }

    @JavascriptInterface
    public int GETTER_number() {
        return identity(0);
    }

    @JavascriptInterface
    public void SETTER_videoWindowMode(int videoWindowMode) {
        discard(videoWindowMode);
    }

    @JavascriptInterface
    public int GETTER_videoWindowMode() {
        return identity(0);
    }

    /**
     * Page modes map to layout codes: 0 to 303, 1 to 301, 2 to 302, and 3 to 5 all to 0. Any other
     * value changes nothing.
     */
    @JavascriptInterface
    public void SETTER_aspectConversion(int aspectConversionMode) {
        discard(aspectConversionMode);
        switch (aspectConversionMode) {
            case 0:
                getLayout().setAspectRatio(303);
                break;
            case 1:
                getLayout().setAspectRatio(301);
                break;
            case 2:
                getLayout().setAspectRatio(302);
                break;
            case 3:
            case 4:
            case 5:
                getLayout().setAspectRatio(0);
                break;
        }
    }

    @JavascriptInterface
    public int GETTER_aspectConversion() {
        int aspectConversionMode;
        // The inverse of the setter's mapping, with every other code read as 5. For example,
        // setting mode 3 stores 0, which reads back here as 5.
        switch (getLayout().getAspectRatio()) {
            case 301:
                aspectConversionMode = 1;
                break;
            case 302:
                aspectConversionMode = 2;
                break;
            case 303:
                aspectConversionMode = 0;
                break;
            default:
                aspectConversionMode = 5;
        }
        return identity(aspectConversionMode);
    }

    @JavascriptInterface
    public void SETTER_fullscreen(boolean fullscreen) {
        // updateLayout runs after setFullscreen so the layout reflects the new mode.
        ignore();
        getLayout().setFullscreen(fullscreen);
        getLayout().updateLayout();
    }

    @JavascriptInterface
    public boolean GETTER_fullscreen() {
        return wrapIdentity(getLayout().isFullscreen());
    }

    @JavascriptInterface
    public int GETTER_dolbyDigitalAudioMode() {
        return identity(0);
    }

    /**
     * A zero duration gives 0 instead of dividing by zero. Otherwise the float division gives, for
     * example, 30000 of 120000 ms as 25.0.
     */
    @JavascriptInterface
    public float GETTER_positionPercent() {
        final long durationMs = getLayout().getDuration();
        final long positionMs = getLayout().getCurrentPosition();
        return identity(durationMs == 0 ? 0 : (float) positionMs / durationMs * 100);
    }

    @JavascriptInterface
    public float GETTER_speed() {
        return identity(1);
    }

    @JavascriptInterface
    public int GETTER_conversionMode3D() {
        return identity(0);
    }

    @JavascriptInterface
    public int GETTER_id() {
        return identity(0);
    }

    @JavascriptInterface
    public String GETTER_JSON_metadataInfo() {
        return identity("{}");
    }

    @JavascriptInterface
    public String GETTER_JSON_videoInfo() {
        return identity(toJson(new VideoInfo(getLayout())));
    }

    /**
     * Each TrackInfo becomes an AudioTrackInfo carrying id, name, languages and mimeType. The
     * subtitle list below carries the same fields except mimeType.
     */
    @JavascriptInterface
    public String GETTER_JSON_audioTracks() {
        return identity(toJson(FluentStream.of(getLayout().getAudioTracks())
                .map(track -> new AudioTrackInfo(((TrackInfo) track).id, ((TrackInfo) track).name, ((TrackInfo) track).languages, ((TrackInfo) track).mimeType))
                .toList()));
    }

    @JavascriptInterface
    public String GETTER_JSON_subtitlesTracks() {
        return identity(toJson(FluentStream.of(getLayout().getSubtitleTracks())
                .map(track -> new BaseTrackInfo(((TrackInfo) track).id, ((TrackInfo) track).name, ((TrackInfo) track).languages))
                .toList()));
    }

    /**
     * Lists only speed 1, matching GETTER_speed.
     */
    @JavascriptInterface
    public String GETTER_JSON_speeds() {
        return identity(toJson(Collections.singletonList(1f)));
    }

    @JavascriptInterface
    public String GETTER_JSON_capabilities() {
        return identity(toJson(capabilities));
    }

    @JavascriptInterface
    public String GETTER_JSON_statistics() {
        return identity(toJson(statistics));
    }

    @JavascriptInterface
    public String GETTER_JSON_HLSInfo() {
        return identity(toJson(new HlsInfo()));
    }

    @JavascriptInterface
    public boolean GETTER_enableSubtitles() {
        return identity(getSettings().getBoolean("subtitles_on"));
    }

    @JavascriptInterface
    public void SETTER_enableSubtitles(boolean value) {
        // The value is saved in settings and applied to the layout, so GETTER_enableSubtitles
        // reports the saved value.
        discard(value);
        getSettings().put("subtitles_on", value);
        getLayout().setSubtitlesEnabled(value);
    }

    @JavascriptInterface
    public int GETTER_subtitlesOffset() {
        return identity(0);
    }

    @JavascriptInterface
    public String GETTER_subtitlesFont() {
        return identity("/home/default/arial.ttf");
    }

    @JavascriptInterface
    public String GETTER_subtitlesEncoding() {
        return identity(getLayout().getSubtitlesEncoding());
    }

    @JavascriptInterface
    public void SETTER_subtitlesEncoding(String value) {
        discard(value);
        getLayout().setSubtitlesEncoding(value);
    }

    /**
     * Read from settings; this class offers no size setter.
     */
    @JavascriptInterface
    public int GETTER_subtitlesSize() {
        final int subSize = wrapIdentity(getSettings().getInt("subtitlesSize"));
        return subSize;
    }

    @JavascriptInterface
    public int GETTER_subtitlesColor() {
        return wrapIdentity(getSettings().getInt("subtitlesColor"));
    }

    @JavascriptInterface
    public void SETTER_subtitlesColor(int value) {
        discard(value);
        getSettings().put("subtitlesColor", value);
    }

    @JavascriptInterface
    public String GETTER_multicastProxy() {
        return wrapIdentity(getSettings().getString("mc_proxy_url"));
    }

    /**
     * Stores the URL directly, without passing it to ignore or discard.
     */
    @JavascriptInterface
    public void SETTER_multicastProxy(String value) {
        getSettings().put("mc_proxy_url", value);
    }

    /**
     * Raw milliseconds, unlike GETTER_position and GETTER_duration, which truncate to seconds.
     */
    @JavascriptInterface
    public long GETTER_positionMs() {
        return wrapIdentity(getLayout().getCurrentPosition());
    }

    @JavascriptInterface
    public long GETTER_durationMs() {
        return wrapIdentity(getLayout().getDuration());
    }

    /**
     * Reaches the settings through the config's host, cast to AppContext.
     */
    public SettingsStore getSettings() {
        return ((AppContext) getConfig().host).getSettings();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Disposes at most once. No further player events reach the page from this bridge until
        // onResume.
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }

    /**
     * Subscribes only when no live subscription exists, so repeated resumes do not add duplicate
     * listeners.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (subscription == null || subscription.isDisposed())
            subscription = ((PlayerManager) resolver).playbackListeners.subscribe(
                    this::onPlayerEvent,
                    CrashReporter.INSTANCE);
    }
}
