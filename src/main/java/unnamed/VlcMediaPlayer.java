/*
 * Plays a media URL through LibVLC behind the BasePlayer interface. start tears down any previous
 * session and builds LibVLC with options tuned to the device's CPU. It then creates the
 * MediaPlayer, maps its events onto the integer states passed to setState, attaches video output
 * to the surface view and plays the data source's playUrl. Controls and queries go through
 * getOptionalPlayer, so they do nothing or return defaults when no player exists. releasePlayer is
 * the shared teardown used by initialize, start, release, deinit and the end-of-media callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.VLCObject;
import org.videolan.libvlc.util.VLCUtil;

/**
 * VLC player implementation.
 */
public class VlcMediaPlayer extends BasePlayer implements IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {

  /**
   * Both fields are null while no session exists; releasePlayer clears them and start recreates
   * them.
   */
  public LibVLC libVlc;
  public MediaPlayer mediaPlayer;

  public VlcMediaPlayer(PlayerConfig config) {
    super(config);
    new PlayerEventHook(this);
    new PlayerTrackHook(this);
    new ForwardingListener(this);
  }

  public final Optional<MediaPlayer> getOptionalPlayer() {
    MediaPlayer mediaPlayer1 = mediaPlayer;
    return Optional.ofNullable(mediaPlayer1);
  }

  public final void releasePlayer() {
    // Views are detached before stopping and releasing, and the player is released before the
    // LibVLC instance it was built from; each release is skipped if the object already reports
    // released.
    if (mediaPlayer != null) {
      mediaPlayer.getVLCVout().detachViews();
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      if (!mediaPlayer.isReleased()) {
        mediaPlayer.release();
      }
      mediaPlayer = null;
    }

    if (libVlc != null) {
      if (!libVlc.isReleased()) {
        libVlc.release();
      }
      libVlc = null;
    }

    // Runs even when nothing was open, so the surface format is reset on every teardown.
    resetSurfaceFormat();
  }

  public final synchronized void refreshTracks() {
    // Cleared first so the groups hold no tracks from earlier media; with no player they stay
    // empty, but listeners are still notified.
    trackGroups.clear();
    Optional<MediaPlayer> optional = getOptionalPlayer();
    optional.ifPresent(player -> {
      // Types 0, 1 and 2 map to video, audio and SPU tracks, matching getActiveTrack.
      Stream.of(buildTrackList(player, 0)).forEach(trackGroups.video::add);
      Stream.of(buildTrackList(player, 1)).forEach(trackGroups.audio::add);
      Stream.of(buildTrackList(player, 2)).forEach(trackGroups.subtitle::add);
    });
    notifyTracksChanged();
  }

  @Override
  public void initialize() {
    super.initialize();
    // Any player left over from earlier use is torn down after base initialization.
    releasePlayer();
  }

  @Override
  public void setSurface(Surface surface) {
    Optional<IVLCVout> optional = getOptionalPlayer().map(MediaPlayer::getVLCVout);
    optional.ifPresent(new VoutSurfaceSetter(surface, null));
  }

  @Override
  public void deinit() {
    super.deinit();
    releasePlayer();
    Optional<MediaPlayer> optional = getOptionalPlayer();
    optional.ifPresent(VLCObject::release);
  }

  @Override
  public long getCurrentPosition() {
    // Position and duration both read 0 when no player exists.
    return getOptionalPlayer().map(MediaPlayer::getTime).orElse(0L);
  }

  @Override
  public long getDuration() {
    return getOptionalPlayer().map(MediaPlayer::getLength).orElse(0L);
  }

  public int getActiveTrack(int type) {
    Optional<Integer> optional = getOptionalPlayer().map(player -> {
      int trackId;
      switch (type) {
        case 0:
          trackId = player.getVideoTrack();
          break;
        case 1:
          trackId = player.getAudioTrack();
          break;
        case 2:
          trackId = player.getSpuTrack();
          break;
        // Any other type, as well as having no player, yields -1.
        default:
          trackId = -1;
      }
      return trackId;
    });
    int result = optional.orElse(-1);
    return passThrough(result, "getActiveTrack(%d)", type);
  }

  @Override
  public int getAudioSessionId() {
    return 0;
  }

  @Override
  public boolean isPlaying() {
    return getOptionalPlayer().map(MediaPlayer::isPlaying).orElse(false);
  }

  @Override
  public void resume() {
    // Plays only when getPlayerState() reports 4; in any other state resume does nothing.
    getOptionalPlayer().filter(player -> player.getPlayerState() == 4).ifPresent(MediaPlayer::play);
  }

  @Override
  public String getSubtitlesEncoding() {
    return passThrough("utf-8", new Object[0]);
  }

  @Override
  public void pause() {
    getOptionalPlayer().ifPresent(MediaPlayer::pause);
  }

  @Override
  public float getSpeed() {
    return 0.0F;
  }

  @Override
  public void release() {
    releasePlayer();
  }

  @Override
  public void seekTo(long time) {
    Optional<MediaPlayer> optional = getOptionalPlayer();
    optional.ifPresent(new SeekAction(time));
  }

  @Override
  public void start() {
    // A new LibVLC and MediaPlayer are built on every start, so the previous ones are released
    // first and state 13 is reported before the new session opens.
    releasePlayer();
    setState(13);
    resetSurfaceFormat();
    refreshTrackSelection();

    PlayableMediaInfo holder = (PlayableMediaInfo) getDataSource();
    Object url = holder.playUrl;

    Uri uri = Uri.parse((String) (url == null ? "" : url));
    Context context = getContext().getApplicationContext();

    ArrayList<String> args = new ArrayList<>(50);
    int skiploopfilter;
    VLCUtil.MachineSpecs machineSpecs = VLCUtil.machineSpecs;
    // Loop-filter skip level by CPU: -1 for unknown specs, 4 for ARMv6 without ARMv7 or for MIPS,
    // 1 for more than two processors at 1200 or more (frequency, else bogoMIPS), otherwise 3.
    // Example: four cores at 1800 give 1, while two cores at 2000 fail the processor test and give
    // 3.
    if (machineSpecs == null) {
      skiploopfilter = -1;
    } else if (machineSpecs.hasArmV6 && !machineSpecs.hasArmV7 || machineSpecs.hasMips) {
      skiploopfilter = 4;
    } else if (machineSpecs.frequency >= 1200.0F && machineSpecs.processors > 2) {
      skiploopfilter = 1;
    } else if (machineSpecs.bogoMIPS >= 1200.0F && machineSpecs.processors > 2) {
      AppLog.tag("[player:vlc]").debug("Used bogoMIPS due to lack of frequency info");
      skiploopfilter = 1;
    } else {
      skiploopfilter = 3;
    }

    args.add("--audio-time-stretch");
    args.add("--avcodec-skiploopfilter");
    args.add("" + skiploopfilter);
    args.add("--avcodec-skip-frame");
    args.add("0");
    args.add("--avcodec-skip-idct");
    args.add("0");
    args.add("--subsdec-encoding");
    args.add("");
    args.add("--stats");
    args.add("--network-caching=" + 5000);
    args.add("--android-display-chroma");
    args.add("RV32");
    args.add("--audio-resampler");
    VLCUtil.MachineSpecs machineSpecs2 = VLCUtil.machineSpecs;
    // The audio resampler is "ugly" only with fewer than two processors, and "soxr" otherwise,
    // including when specs are unknown.
    String chroma = (machineSpecs2 != null && machineSpecs2.processors < 2) ? "ugly" : "soxr";
    args.add(chroma);
    args.add("--vout=gles2,none");
    args.add("-v");
    args.add("--no-ts-trust-pcr");
    if (!TextUtils.isEmpty(null)) {
      throw null;
    } else {
      libVlc = new LibVLC(context, args);
      LibVLC vlcObj = libVlc;
      String userAgent = ffmpegVersion;
      vlcObj.setUserAgent(userAgent, ffmpegVersion);
      mediaPlayer = new MediaPlayer(libVlc);
      mediaPlayer.updateVideoSurfaces();

      MediaPlayer player = mediaPlayer;
      // VLC events map to player states as follows: error 6, playing 2, paused 4, stopped 5,
      // opening 13. Buffering goes through bufferingListener, end of media through endListener,
      // and length changes are only logged.
      player.setEventListener((MediaPlayer.EventListener) event -> {
        int type = event.type;
        switch (type) {
          case MediaPlayer.Event.EncounteredError:
            logPlayerEvent(event);
            setState(6);
            return;
          case MediaPlayer.Event.Buffering:
            logPlayerEvent(event);
            bufferingListener.onBuffering(player, (int) event.getBuffering());
            return;
          case MediaPlayer.Event.EndReached:
            logPlayerEvent(event);
            // The end listener sets state 1 and then releases the whole player.
            endListener.onEnd(mediaPlayer);
            return;
          case MediaPlayer.Event.Playing:
            logPlayerEvent(event);
            setState(2);
            return;
          case MediaPlayer.Event.Paused:
            logPlayerEvent(event);
            setState(4);
            return;
          case MediaPlayer.Event.Stopped:
            logPlayerEvent(event);
            setState(5);
            return;
          case MediaPlayer.Event.LengthChanged:
            logPlayerEvent(event);
            return;
          case MediaPlayer.Event.Opening:
            logPlayerEvent(event);
            setState(13);
            return;
          case MediaPlayer.Event.ESAdded:
          case MediaPlayer.Event.ESDeleted:
            logPlayerEvent(event);
            // Stream added or removed: rebuild the track groups, then report state 2 if playing.
            refreshTracks();
            if (player.getPlayerState() == 3) {
              setState(2);
            }
            return;
          case MediaPlayer.Event.ESSelected:
            logPlayerEvent(event);
            refreshTracks();
            // When getEsChangedType() is 1, the layout is recomputed and the VLC window is sized
            // at once to the parent dimensions.
            if (event.getEsChangedType() == 1) {
              VideoSize size = computeVideoLayout();
              getOptionalPlayer().map(MediaPlayer::getVLCVout)
                  .ifPresent(vout -> {
                    vout.setWindowSize(((BasePlayer.VideoWindowInfo) size).parentWidth,
                        ((BasePlayer.VideoWindowInfo) size).parentHeight);
                  });
            }
            if (player.getPlayerState() == 3) {
              setState(2);
            }
            return;
          default:
        }
      });

      // Video renders into the surface view; this object is registered both as vout callback and
      // as the layout listener passed to attachViews, which is how onNewVideoLayout gets called.
      IVLCVout vlcVout = mediaPlayer.getVLCVout();
      vlcVout.setVideoView(getSurfaceView());
      vlcVout.addCallback(this);
      vlcVout.attachViews(this);

      LibVLC vlcObj2 = libVlc;
      Media media = new Media(vlcObj2, uri);
      media.setHWDecoderEnabled(true, true);
      media.addOption(":video-paused");
      // Sub-item events from the media trigger a track rebuild, just as stream events from the
      // player do.
      media.setEventListener((Media.EventListener) event -> {
        Object[] os = {event.type, event.getMetaId(), event.getParsedStatus()};

        int type = event.type;
        switch (type) {
          case Media.Event.SubItemAdded:
          case Media.Event.SubItemTreeAdded:
            refreshTracks();
            break;
          default:
        }
      });

      mediaPlayer.setMedia(media);
      // LibVLC's setMedia keeps its own reference, so the local media reference is released right
      // after.
      media.release();

      mediaPlayer.play();
    }
  }

  @Override
  public void stop() {
    super.stop();
    // Base stop runs first, then the VLC player is stopped if one exists; unlike release, the
    // instances are kept.
    getOptionalPlayer().ifPresent(MediaPlayer::stop);
  }

  @Override
  public boolean supportsSpeedChange() {
    // Speed changes are unsupported: setSpeed, setSubtitlesEncoding and setAudioStreamType below
    // do nothing, and getSpeed reports 0.
    return false;
  }

  @Override
  public void setSpeed(float factor) {
  }

  @Override
  public void setSubtitlesEncoding(String arg) {
  }

  @Override
  public void setAudioStreamType(int dynamic) {
  }

  @Override
  public void detachSurface() {
    Optional<IVLCVout> optional = getOptionalPlayer().map(MediaPlayer::getVLCVout);
    // Detaches only while views are attached, so repeated calls, or calls with no player, do
    // nothing.
    optional.filter(vout -> vout.areViewsAttached()).ifPresent(IVLCVout::detachViews);
  }

  @Override
  public int getBufferPercentage() {
    // Always reported as full; buffering progress goes to bufferingListener instead.
    return 100;
  }

  @Override
  public VideoSize computeVideoLayout() {
    VideoSize sizeInfo = super.computeVideoLayout();
    // The VLC window size is applied later on the main handler, while the computed size is
    // returned at once.
    mainHandler.post(() ->
        getOptionalPlayer().map(MediaPlayer::getVLCVout)
            .ifPresent(vout -> {
              vout.setWindowSize(((BasePlayer.VideoWindowInfo) sizeInfo).width,
                  ((BasePlayer.VideoWindowInfo) sizeInfo).height);
            })
    );
    return sizeInfo;
  }

  public final List<Track> buildTrackList(MediaPlayer player, int type) {
    // The active id is read first so that only the matching description is flagged selected.
    // Example: with active audio id 2 and tracks with ids -1, 1 and 2, only id 2 is selected.
    int activeTrackId = getActiveTrack(type);
    MediaPlayer.TrackDescription[] tracks;
    switch (type) {
      case 0:
        tracks = player.getVideoTracks();
        break;
      case 1:
        tracks = player.getAudioTracks();
        break;
      case 2:
        tracks = player.getSpuTracks();
        break;
      default:
        tracks = new MediaPlayer.TrackDescription[0];
    }

    // A null array from VLC gives an empty list, and so does an unknown type, through its empty
    // array.
    Stream<MediaPlayer.TrackDescription> stream = (tracks == null) ? Stream.empty() : Stream.of(tracks);
    stream = stream.peek(desc -> {
    });

    return stream.map(desc -> {
      int id = desc.id;
      String name = desc.name;
      boolean selected = activeTrackId == desc.id;
      // A VLC track description carries only an id and a name, so languages and MIME type are
      // empty and bitrate is 0.
      String[] languages = new String[0];
      String mimeType = "";
      int bitrate = 0;
      return new TrackInfo(type, id, name, languages, mimeType, bitrate, selected, 0);
    }).map(CastToTrackInfoFunction.INSTANCE).toList();
  }

  @Override
  public Optional<Track> selectTracks(int id, int trackGroup, int trackIndex) {
    logArgs(new Object[]{id, id});
    // id picks the group (0 video, 1 audio, 2 SPU) and trackGroup is the VLC track id to select.
    // When the setter succeeds, the result is the first track in that group with the same id. It
    // is empty if the setter fails, the id is unknown or there is no player.
    return getOptionalPlayer().map(p -> {
      switch (id) {
        case 0:
          return p.setVideoTrack(trackGroup);
        case 1:
          return p.setAudioTrack(trackGroup);
        case 2:
          return p.setSpuTrack(trackGroup);
        default:
          return false;
      }
    }).filter(Boolean::booleanValue)
        .stream().map(selected -> trackGroups.get(id).tracks)
        .flatMap(Stream::of)
        .filter(candidate -> {
          TrackInfo track = (TrackInfo) candidate;
          return track.id == trackGroup;
        })
        .findFirst();
  }

  @Override
  public void onNewVideoLayout(IVLCVout vlcVout, int i, int i1, int i2, int i3, int i4, int i5) {
    // The frame size and sample aspect go to the layout.
    videoLayout.videoWidth = i;
    videoLayout.videoHeight = i1;
    videoLayout.videoSarActualNum = i4;
    videoLayout.videoSarActualDen = i5;
    // The layout is recomputed on the main handler after the new sizes are stored.
    mainHandler.post(this::computeVideoLayout);
  }

  @Override
  public void onSurfacesCreated(IVLCVout vlcVout) {
  }

  @Override
  public void onSurfacesDestroyed(IVLCVout vlcVout) {
  }

  @Override
  public void onDestroy() {
  }

  public final void logPlayerEvent(MediaPlayer.Event event) {
    Object[] os = {
        Integer.toHexString(event.type),
        event.getSeekable(), event.getPausable(),
        event.getBuffering(), event.getLengthChanged(), event.getPositionChanged(),
        event.getTimeChanged(), event.getVoutCount(), event.getEsChangedID(), event.getEsChangedType()
    };
  }

  public interface SurfaceCallback {
  }

  /**
   * Every buffering event reports state 11, whatever the percentage.
   */
  public BufferingCallback bufferingListener = (player, percent) -> {
    setState(11);
  };

  public EndCallback endListener = (player) -> {
    setState(1);
    releasePlayer();
  };

  public interface TrackCallback {
  }

  public interface EventCallback {
  }

  public interface BufferingCallback {
    void onBuffering(MediaPlayer player, int percentFilled);
  }

  public interface EndCallback {
    void onEnd(MediaPlayer player);
  }
}
