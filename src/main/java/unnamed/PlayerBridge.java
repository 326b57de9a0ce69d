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

    public PlayerCapabilities capabilities = new PlayerCapabilities();
    public PlayerStatistics statistics = new PlayerStatistics();
    public PlaybackHandle subscription;

    public PlayerBridge(PlaybackFeature playbackFeature) {
        super(playbackFeature);

        // The subscription is made only here and disposed in onPause, so player events reach the
        // page only between construction and the first pause.
        this.subscription = ((PlayerManager)manager).playbackListeners.subscribe(
                this::onPlayerEvent,
                EventErrorHandler.INSTANCE);
    }

    /**
     * Events already marked handled are skipped. Listed action codes map to a page callback name;
     * code 4 and any unlisted code produce no call.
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
        // The script always targets slot 0 of stbPlayerManager.list. The typeof check and empty
        // catch make a missing player or handler a silent no-op. The event name is inserted as-is,
        // so it must be a plain identifier.
        playbackFeature.executeScript(String.format("try { if(typeof stbPlayerManager.list[%d]['%s'] === 'function') stbPlayerManager.list[%d].%s(); } catch(e){}",
                (Integer) 0,
                event,
                (Integer) 0,
                event));
    }

    @JavascriptInterface
    public void play(String json) {
        checkArgs(json);
        final MediaInfo mediaInfo = JsonHelper.parse(json, MediaInfo.class);
        final Holder mediaSource = new Holder();
        final String path = mediaInfo.getUrl();
        final String normalizedPath = path.replaceAll("(?<!:)/{2,}", "/");

        final OptionalValue result;
        // Only the prefix test uses the normalized path. splitPath and getDisplayName get the raw
        // path.
        if (normalizedPath.startsWith("/media/UPnP/")) {
            final String upnpPath = TextUtils.join("/", ((MountTable) mounts).splitPath("/media/UPnP/", path));
            final MountPoint mount = ((MountTable) mounts).findMountPoint("/media/UPnP/");
            if (mount == null) {
                AppLog.DEFAULT.warn("Mount point /media/UPnP/ not found");
                result = OptionalValue.EMPTY;
            } else {
                // Only cached containers are used. A cache miss leaves the result empty, so
                // nothing is opened.
                final ContentNode browseResult = ((UpnpContentBrowser) mount).getCachedContainer(upnpPath);
                if (browseResult == null) {
                    result = OptionalValue.EMPTY;
                } else {
                    // Assumes the cached container has at least one child. Only the first child is
                    // played, typed as media kind 6.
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
            // Absolute paths are resolved through storage. Anything else, such as a URL, is passed
            // to the player unchanged.
            if (normalizedPath.startsWith("/")) {
                mediaSource.url = ((StorageManager) getStorage()).getDisplayName(path);
            } else {
                mediaSource.url = path;
            }
            result = new OptionalValue<>(mediaSource);
        }

        // open runs only when a source was resolved, so an unknown UPnP mount or a cache miss does
        // nothing.
        result.ifPresent((ValueConsumer<PlayableMedia>) media -> {
            getPlayer().open(media);
        });
    }



    @JavascriptInterface
    public void resume() {
        checkArgs();
        getPlayer().resume();
    }

    @JavascriptInterface
    public void pause() {
        checkArgs();
        getPlayer().pause();
    }

    @JavascriptInterface
    public void stop() {
        checkArgs();
        getPlayer().stop();
    }

    @JavascriptInterface
    public void setViewport(String viewportStr) {
        // The single-argument form passes an empty JSON object as the clip.
        setViewport(viewportStr, "{}");
    }

    @JavascriptInterface
    public int GETTER_state() {
        int state;
        switch (getPlayer().getState()) {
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
        return logValue(state);
    }

    @JavascriptInterface
    public void setViewport(String viewportStr, String clipStr) {
        final ViewportConfig viewport = JsonHelper.parse(viewportStr, ViewportConfig.class);
        final ClipConfig clip = JsonHelper.parse(clipStr, ClipConfig.class);
        logArgs(viewport, clip);
        getPlayer().setVideoWindow(viewport.getWidth(), viewport.getHeight(), viewport.getX(), viewport.getY());
    }

    @JavascriptInterface
    public void SETTER_duration(int duration_s) {
        logArgs(duration_s);
    }

    @JavascriptInterface
    public int GETTER_duration() {
        // The player reports milliseconds and the page gets whole seconds, truncated: 90500 ms
        // gives 90.
        return checkValue((int) (getPlayer().getDuration() / 1000));
    }

    @JavascriptInterface
    public void SETTER_position(int position_s) {
        checkArgs(position_s);
        // Seconds become milliseconds in int arithmetic, so positions above 2147483 s overflow.
        getPlayer().seekTo(position_s * 1000);
    }

    @JavascriptInterface
    public int GETTER_position() {
        return checkValue((int) (getPlayer().getCurrentPosition() / 1000));
    }

    @JavascriptInterface
    public void SETTER_volume(int volume) {
        checkArgs(volume);
        ((VolumeController) getPlayerHolder()).setVolume(volume);
    }

    @JavascriptInterface
    public int GETTER_volume() {
        return checkValue(((VolumeController) getPlayerHolder()).getVolume());
    }

    @JavascriptInterface
    public void SETTER_mute(int mute) {
        checkArgs(mute);
        ((VolumeController) getPlayerHolder()).setMuted(mute != 0);
    }

    @JavascriptInterface
    public boolean GETTER_mute() {
        return checkValue(((VolumeController) getPlayerHolder()).isMuted());
    }

    @JavascriptInterface
    public void SETTER_loop(boolean loop) {
        logArgs(loop);
    }

    @JavascriptInterface
    public boolean GETTER_loop() {
        return logValue(false);
    }

    @JavascriptInterface
    public int GETTER_bufferLoad() {
        return logValue(getPlayer().getBufferPercentage());
    }

    @JavascriptInterface
    public String GETTER_JSON_audioLanguages() {
        // Order is primary then secondary. These are the same settings keys used by the
        // per-language accessors below.
        return logValue(toJson((Object) new String[]{
                getSettings().getString("pri_audio_lang"),
                getSettings().getString("sec_audio_lang")}));
    }

    @JavascriptInterface
    public void SETTER_audioLanguages(String langJSonArray) {
        final List<String> value = Arrays.asList((String[]) fromJson(langJSonArray, String[].class));
        logArgs(value);
    }

    @JavascriptInterface
    public String GETTER_JSON_subtitleLanguages() {
        return logValue(toJson((Object) new String[]{
                getSettings().getString("pri_subtitle_lang"),
                getSettings().getString("sec_subtitle_lang")}));
    }

    @JavascriptInterface
    public void SETTER_subtitleLanguages(String langJSonArray) {
        final List<String> value = Arrays.asList((String[]) fromJson(langJSonArray, String[].class));
        logArgs(value);
    }

    @JavascriptInterface
    public int GETTER_audioPID() {
        // Reports 0 when no audio track is selected.
        final int defaultPid = (Integer) checkValue(getPlayer().getSelectedAudioTrack()
                .map(TrackIdMapper.INSTANCE)
                .orElse(0));
        return defaultPid;
    }

    @JavascriptInterface
    public void SETTER_audioPID(int value) {
        checkArgs(value);
        // The first argument is 1 here and 2 in SETTER_subtitlesPID. It is the only difference
        // between audio and subtitle selection.
        getPlayer().selectTrack(1, value, 3);
    }

    @JavascriptInterface
    public int GETTER_subtitlesPID() {
        final int defaultPid = (Integer) checkValue(getPlayer().getSelectedSubtitleTrack()
                .map(TrackIdMapper.INSTANCE)
                .orElse(0));
        return defaultPid;
    }

    @JavascriptInterface
    public void SETTER_subtitlesPID(int value) {
        checkArgs(value);
        getPlayer().selectTrack(2, value, 3);
    }

    @JavascriptInterface
    public String GETTER_audioPrimaryLanguage() {
        return logValue(getSettings().getString("pri_audio_lang"));
    }

    @JavascriptInterface
    public void SETTER_audioPrimaryLanguage(String lang) {
        logArgs();
        getSettings().put("pri_audio_lang", lang);
    }

    @JavascriptInterface
    public String GETTER_audioSecondaryLanguage() {
        return logValue(getSettings().getString("sec_audio_lang"));
    }

    @JavascriptInterface
    public void SETTER_audioSecondaryLanguage(String lang) {
        logArgs();
        getSettings().put("sec_audio_lang", lang);
    }

    @JavascriptInterface
    public String GETTER_subtitlesPrimaryLanguage() {
        return logValue(getSettings().getString("pri_subtitle_lang"));
    }

    @JavascriptInterface
    public void SETTER_subtitlesPrimaryLanguage(String lang) {
        logArgs();
        getSettings().put("pri_subtitle_lang", lang);
    }

    @JavascriptInterface
    public String GETTER_subtitlesSecondaryLanguage() {
        return logValue(getSettings().getString("sec_subtitle_lang"));
    }

    @JavascriptInterface
    public void SETTER_subtitlesSecondaryLanguage(String lang) {
        logArgs();
        getSettings().put("sec_subtitle_lang", lang);
    }

    @JavascriptInterface
    public int GETTER_number() {
        return logValue(0);
    }

    @JavascriptInterface
    public void SETTER_videoWindowMode(int videoWindowMode) {
        logArgs(videoWindowMode);
    }

    @JavascriptInterface
    public int GETTER_videoWindowMode() {
        return logValue(0);
    }

    @JavascriptInterface
    public void SETTER_aspectConversion(int aspectConversionMode) {
        logArgs(aspectConversionMode);
        // Page modes 0, 1 and 2 map to 303, 301 and 302. Modes 3, 4 and 5 all map to 0. Any other
        // value leaves the mode unchanged.
        switch (aspectConversionMode) {
            case 0:
                getPlayer().setAspectRatioMode(303);
                break;
            case 1:
                getPlayer().setAspectRatioMode(301);
                break;
            case 2:
                getPlayer().setAspectRatioMode(302);
                break;
            case 3:
            case 4:
            case 5:
                getPlayer().setAspectRatioMode(0);
                break;
        }
    }

    @JavascriptInterface
    public int GETTER_aspectConversion() {
        int aspectConversionMode;
        // Inverse of the setter. Any other player mode, including 0, reads back as 5, so setting 3
        // or 4 reads back 5.
        switch (getPlayer().getAspectRatioMode()) {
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
        return logValue(aspectConversionMode);
    }

    @JavascriptInterface
    public void SETTER_fullscreen(boolean fullscreen) {
        checkArgs();
        getPlayer().setFullscreen(fullscreen);
        // Layout is updated after the flag is set, so it is computed from the new value.
        getPlayer().updateLayout();
    }

    @JavascriptInterface
    public boolean GETTER_fullscreen() {
        return checkValue(getPlayer().isFullscreen());
    }

    @JavascriptInterface
    public int GETTER_dolbyDigitalAudioMode() {
        return logValue(0);
    }

    @JavascriptInterface
    public float GETTER_positionPercent() {
        final long durationMs = getPlayer().getDuration();
        final long positionMs = getPlayer().getCurrentPosition();
        // A zero duration returns 0 instead of dividing. Example: 30000 ms of 120000 ms gives
        // 25.0.
        return logValue(durationMs == 0 ? 0 : (float) positionMs / durationMs * 100);
    }

    @JavascriptInterface
    public float GETTER_speed() {
        return logValue(1);
    }

    @JavascriptInterface
    public int GETTER_conversionMode3D() {
        return logValue(0);
    }

    @JavascriptInterface
    public int GETTER_id() {
        return logValue(0);
    }

    @JavascriptInterface
    public String GETTER_JSON_metadataInfo() {
        return logValue("{}");
    }

    @JavascriptInterface
    public String GETTER_JSON_videoInfo() {
        return logValue(toJson(new VideoInfo2(getPlayer())));
    }

    @JavascriptInterface
    public String GETTER_JSON_audioTracks() {
        return logValue(toJson(FluentStream.of(getPlayer().getAudioTracks())
                .map(track -> new AudioTrackInfo2(((PlayerTrack) track).id, ((PlayerTrack) track).language, 3, ((PlayerTrack) track).name))
                .toList()));
    }

    @JavascriptInterface
    public String GETTER_JSON_subtitlesTracks() {
        return logValue(toJson(FluentStream.of(getPlayer().getSubtitleTracks())
                .map(track -> new SubtitleTrackInfo(((PlayerTrack) track).id, ((PlayerTrack) track).language, ((PlayerTrack) track).name))
                .toList()));
    }

    @JavascriptInterface
    public String GETTER_JSON_speeds() {
        return logValue(toJson(Collections.singletonList(1f)));
    }

    @JavascriptInterface
    public String GETTER_JSON_capabilities() {
        return logValue(toJson(capabilities));
    }

    @JavascriptInterface
    public String GETTER_JSON_statistics() {
        return logValue(toJson(statistics));
    }

    @JavascriptInterface
    public String GETTER_JSON_HLSInfo() {
        return logValue(toJson(new HlsInfo()));
    }

    @JavascriptInterface
    public boolean GETTER_enableSubtitles() {
        return logValue(getSettings().getBoolean("subtitles_on"));
    }

    @JavascriptInterface
    public void SETTER_enableSubtitles(boolean value) {
        logArgs(value);
        getSettings().put("subtitles_on", value);
        // Both the stored setting and the live player are updated. The getter reads only the
        // setting.
        getPlayer().setSubtitlesEnabled(value);
    }

    @JavascriptInterface
    public int GETTER_subtitlesOffset() {
        return logValue(0);
    }

    @JavascriptInterface
    public String GETTER_subtitlesFont() {
        return logValue("/home/default/arial.ttf");
    }

    @JavascriptInterface
    public String GETTER_subtitlesEncoding() {
        return logValue(getPlayer().getSubtitlesEncoding());
    }

    @JavascriptInterface
    public void SETTER_subtitlesEncoding(String value) {
        logArgs(value);
        getPlayer().setSubtitlesEncoding(value);
    }

    @JavascriptInterface
    public int GETTER_subtitlesSize() {
        final int subSize = checkValue(getSettings().getInt("subtitlesSize"));
        return subSize;
    }

    @JavascriptInterface
    public int GETTER_subtitlesColor() {
        return checkValue(getSettings().getInt("subtitlesColor"));
    }

    @JavascriptInterface
    public void SETTER_subtitlesColor(int value) {
        logArgs(value);
        getSettings().put("subtitlesColor", value);
    }

    @JavascriptInterface
    public String GETTER_multicastProxy() {
        return checkValue(getSettings().getString("mc_proxy_url"));
    }

    @JavascriptInterface
    public void SETTER_multicastProxy(String value) {
        getSettings().put("mc_proxy_url", value);
    }

    @JavascriptInterface
    public long GETTER_positionMs() {
        return checkValue(getPlayer().getCurrentPosition());
    }

    @JavascriptInterface
    public long GETTER_durationMs() {
        return checkValue(getPlayer().getDuration());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Disposes at most once. No further player events reach the page from this bridge
        // afterwards.
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }
}
