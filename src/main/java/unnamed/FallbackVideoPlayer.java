/*
 * Wraps one playback engine at a time and falls back to the next engine type when that engine
 * fails. Most playback calls are forwarded to the held player through playerOptional, and return a
 * zero, false, empty or default value while none is held. initPlayer and openSource restart from
 * the first entry of playerTypes. createPlayer picks the type and asks the PlayerManager for the
 * instance, and follow subscribes to that instance's state events. On an error, or on actions 14
 * to 16, the handler disposes its subscription and creates and follows the next player; it
 * re-posts events it has not handled on this player's own stateEvents bus.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class FallbackVideoPlayer extends BasePlayer {
    /**
     * Fallback order: index 0 is tried first after initPlayer, then each following entry, read by
     * createPlayer through playerIndex.
     */
    public static String[] playerTypes = {
             "exo", "ijk", "mpv"
    };

    public final PlayerConfig factory;

    /**
     * Position in playerTypes of the held player; -1 means the next createPlayer call starts at
     * index 0.
     */
    public int playerIndex = -1;
    public Player currentPlayer;

    /**
     * Set by action 13 and cleared by action 8 in follow; while it is set, a replacement created
     * after an error is started right away.
     */
    public boolean autoStart = false;
    /**
     * One callback instance is kept, so removeSurfaceCallback removes exactly what
     * addSurfaceCallback added.
     */
    public final SurfaceHolder.Callback surfaceCallback2 = new SurfaceCallback(this);

    public FallbackVideoPlayer(PlayerConfig factory) {
        super(factory);
        new PlayerWatcher(this);
        this.factory = factory;
        PlayerSettings config = (PlayerSettings) playerContext;
        // Because the constructor calls initPlayer, a player of the first type is already held and
        // followed once construction finishes.
        initPlayer();
    }

    public static Optional optionalOf(FallbackVideoPlayer player) {
        return player.playerOptional();
    }

    public static String passThrough(String s) {
        return s;
    }

    @Override
    public long getPlaybackFlags() {
        // Returns 0 when no player is held, as the numeric getters below do through orElse.
        return this.currentPlayer != null ? this.currentPlayer.getPlaybackFlags() : 0L;
    }

    @Override
    public List<Track> getAudioTracks() {
        // A fresh empty list is returned when no player is held or the held player yields null, so
        // this method never returns null.
        Optional tracks = playerOptional().map(Player::getAudioTracks);
        ArrayList list = new ArrayList<>();
        Object value = tracks.value;
        return (List) (value == null ? list : value);
    }

    /**
     * Most delegations go through this; it is empty before a player is created and after release
     * clears currentPlayer.
     */
    public final Optional<Player> playerOptional() {
        return Optional.ofNullable(this.currentPlayer);
    }

    @Override
    public boolean isSeekable() {
        return ((Boolean) playerOptional().map(Player::isSeekable).orElse(false)).booleanValue();
    }

    @Override
    public int getVideoHeight() {
        return ((Integer) playerOptional().map(Player::getVideoHeight).orElse(0)).intValue();
    }

    @Override
    public void applyVideoLayout() {
        playerOptional().ifPresent(Player::applyVideoLayout);
    }

    @Override
    public Optional<Track> observeVideoTracks() {
        return playerOptional().flatMap(Player::observeVideoTracks);
    }

    @Override
    public void setSurface(Surface h) {
        playerOptional().ifPresent(p -> p.setSurface(h));
    }

    @Override
    public boolean supportsMute() {
        // Reports false, not an error, when no player is held; isMute behaves the same way.
        return this.currentPlayer != null && this.currentPlayer.supportsMute();
    }

    @Override
    public void setVolume(int volume) {
        playerOptional().ifPresent(p -> p.setVolume(volume));
    }

    @Override
    public void setFullscreenFlag(boolean enabled) {
        playerOptional().ifPresent(p -> p.setFullscreenFlag(enabled));
    }

    @Override
    public int getBufferPercentage() {
        return ((Integer) playerOptional().map(Player::getBufferPercentage).orElse(0)).intValue();
    }

    @Override
    public long getCurrentPosition() {
        return ((Long) playerOptional().map(Player::getCurrentPosition).orElse(0L)).longValue();
    }

    @Override
    public long getDuration() {
        return ((Long) playerOptional().map(Player::getDuration).orElse(0L)).longValue();
    }

    @Override
    public Optional<Track> observeSubtitleTracks() {
        return playerOptional().flatMap(Player::observeSubtitleTracks);
    }

    @Override
    public boolean isPlaying() {
        return ((Boolean) playerOptional().map(Player::isPlaying).orElse(false)).booleanValue();
    }

    @Override
    public int getVideoWidth() {
        return ((Integer) playerOptional().map(Player::getVideoWidth).orElse(0)).intValue();
    }

    @Override
    public int getAudioSessionId() {
        return ((Integer) playerOptional().map(Player::getAudioSessionId).orElse(0)).intValue();
    }

    @Override
    public PlayableMedia getSource() {
        // Falls back to a new PlayableMediaInfo, so callers get a non-null source object even when
        // no player is held.
        return playerOptional().map(Player::getSource).orElseGet(PlayableMediaInfo::new);
    }

    @Override
    public void reset() {
        if (this.currentPlayer != null) {
            this.currentPlayer.reset();
        }
    }

    @Override
    public String getTitle() {
        return playerOptional().map(Player::getTitle).orElse("");
    }

    @Override
    public void onDestroy() {
        playerOptional().ifPresent(p -> p.onDestroy());
    }


    @Override
    public SurfaceView getSurfaceView() {
        return playerOptional().map(Player::getSurfaceView).orElse(null);
    }

    @Override
    public void pause() {
        playerOptional().ifPresent(Player::pause);
    }

    @Override
    public float getSpeed() {
        return ((Float) playerOptional().map(Player::getSpeed).orElse(0.0f)).floatValue();
    }

    @Override
    public void release() {
        // Clearing currentPlayer after release turns later delegated calls into no-ops until
        // initPlayer or openSource creates a new player.
        playerOptional().ifPresent(p -> {
            p.release();
            this.currentPlayer = null;
        });
    }

    @Override
    public void seekTo(long timeMs) {
        playerOptional().ifPresent(p -> p.seekTo(timeMs));
    }

    @Override
    public void start() {
        if (this.currentPlayer != null) {
            this.currentPlayer.start();
        }
    }

    @Override
    public void stop() {
        // The base class is stopped first, then the held player.
        super.stop();
        playerOptional().ifPresent(Player::stop);
    }

    @Override
    public void reload() {
        playerOptional().ifPresent(Player::reload);
    }

    @Override
    public String getCurrentUrl() {
        return playerOptional().map(Player::getCurrentUrl).orElse("");
    }

    @Override
    public VideoSize getVideoSize() {
        // With no player held, the size is an all-zero window and the track selector is a new
        // TrackPreferences.
        return playerOptional().map(Player::getVideoSize).orElseGet(() -> new BasePlayer.VideoWindowInfo(0, 0, 0, 0));
    }

    @Override
    public PlayerOptions getTrackSelector() {
        return playerOptional().map(Player::getTrackSelector).orElseGet(() -> new TrackPreferences());
    }

    @Override
    public boolean isMute() {
        return this.currentPlayer != null && this.currentPlayer.isMute();
    }

    @Override
    public void deinit() {
        AppLog.root.debug("deinit", new Object[0]);
        super.deinit();

        // The subscription is disposed before the held player is stopped, so the handler in follow
        // no longer reacts to events emitted while stopping or deinitialising and starts no
        // fallback.
        if (playerEventsSubscription != null) {
            playerEventsSubscription.dispose();
        }

        playerOptional().ifPresent(p -> {
            p.stop();
            p.deinit();
        });
    }

    @Override
    public void selectAudioTrackOffset(int offset) {
        playerOptional().ifPresent(p -> p.selectAudioTrackOffset(offset));
    }

    @Override
    public void setMute(boolean muted) {
        playerOptional().ifPresent(p -> p.setMute(muted));
    }

    @Override
    public void selectSubtitleTrackOffset(int offset) {
        playerOptional().ifPresent(p -> p.selectSubtitleTrackOffset(offset));
    }

    @Override
    public List<Track> getSubtitleTracks() {
        Optional tracks = playerOptional().map((Function<Player, List>) Player::getSubtitleTracks);
        ArrayList list = new ArrayList<>();
        Object value = tracks.value;
        return (List) (value == null ? list : value);
    }

    @Override
    public Optional<Track> observeAudioTracks() {
        return playerOptional().flatMap(Player::observeAudioTracks);
    }

    @Override
    public void addSurfaceCallback(SurfaceHolder holder) {
        // A null holder is ignored; removeSurfaceCallback below does the same.
        Optional.ofNullable(holder).ifPresent(h -> h.addCallback(this.surfaceCallback2));
    }

    @Override
    public void setDataSource(PlayableMedia mediaSource) {
        playerOptional().ifPresent(p -> p.setDataSource(mediaSource));
    }


    @Override
    public boolean isFullscreen() {
        new StringBuilder("isFullscreen() -> ").append(playerOptional()).append(" => ").append(((Player) playerOptional().get()).isFullscreen()).toString();

        return playerOptional().map((Function<Player, Boolean>) Player::isFullscreen).orElse(false);
    }

    @Override
    public void removeSurfaceCallback(SurfaceHolder holder) {
        Optional.ofNullable(holder).ifPresent(h -> h.removeCallback(this.surfaceCallback2));
    }

    @Override
    public void setVideoSize(int x, int y, int width, int height) {
        playerOptional().ifPresent(p -> p.setVideoSize(x, y, width, height));
    }

    @Override
    public void setAspectRatio(int what) {
        String message = "setAspectRatio(" + what + ")";
        playerOptional().ifPresent(p -> p.setAspectRatio(what));
    }

    @Override
    public void setFullscreen(boolean enabled) {
        playerOptional().ifPresent(p -> p.setFullscreen(enabled));
    }

    @Override
    public void setSpeed(float speed) {
        playerOptional().ifPresent(p -> p.setSpeed(speed));
    }

    @Override
    public Optional<Track> selectTracks(int type, int id, int seekMode) {
        // Returns Optional.EMPTY when no player is held.
        return playerOptional().map(p -> p.selectTracks(type, id, seekMode)).orElse(Optional.EMPTY);
    }

    // Advances to the next player type; once the list is exhausted it starts over with the first one.
    public final Player createPlayer() {
        // Example: from -1 the increment gives 0 and "exo". At 2 ("mpv") the next call increments
        // to 3 and skip finds nothing, so the fallback resets playerIndex to -1, raises event 14
        // and returns "exo".
        this.playerIndex++;
        String playerType = (String) Stream.of(playerTypes).skip(playerIndex).findFirst().map(FallbackVideoPlayer::passThrough).orElseGet(() -> {
            playerIndex = -1;
            notifyEvent(14);
            return playerTypes[0];
        });
        // The factory must be a PlayerManager; it receives the current player together with the
        // class found for the chosen type and returns the instance to hold.
        Player created = ((PlayerManager) this.factory)
                .replacePlayer(this.currentPlayer,
                        PlayerManager.findPlayerClass(playerType));
        // The held player's events reach the manager only through this player (see follow).
        ((BasePlayer) created).stateEvents = new EventBus<>();
        return created;
    }

    @Override
    public void setUrl(String url) {
        playerOptional().ifPresent(p -> p.setUrl(url));
    }

    @Override
    public void openSource(PlayableMedia url) {
        // Each new source restarts the fallback chain at the first type before it is opened on the
        // new player.
        initPlayer();
        playerOptional().ifPresent(p -> p.openSource(url));
    }

    @Override
    public boolean prepareSource(String dataSource, boolean useMainLooper, String realHost) {
        return playerOptional().map(p -> p.prepareSource(dataSource, useMainLooper, realHost)).orElse(false);
    }

    @Override
    public void setDisplayFrame(int left, int top, int right, int bottom) {
        playerOptional().ifPresent(p -> p.setDisplayFrame(left, top, right, bottom));
    }

    public DisposableHandle playerEventsSubscription = null;

    public final void initPlayer() {
        // Resetting to -1 makes createPlayer pick index 0, and disposing the previous subscription
        // keeps the old player's events away from the handler in follow.
        this.playerIndex = -1;
        if (playerEventsSubscription != null) {
            playerEventsSubscription.dispose();
        }
        this.currentPlayer = createPlayer();
        follow();
    }

    /** Follows the held player: hands an error over to the next type and passes the other events on. */
    public final void follow() {
        Player current = this.currentPlayer;
        if (current != null) {
            // Failures of the event stream itself and its completion go to the manager's
            // playbackListeners bus, while ordinary events are handled below.
            final EventBus eventBus = ((PlayerManager) factory).playbackListeners;

            // The subscription is kept in playerEventsSubscription so that both this handler and
            // deinit can dispose it.
            playerEventsSubscription = current.getStateEvents().subscribe(event -> {
                switch (event.action) {
                    // Example: an error while holding "exo" (index 0) gives 0 + 1 < 3, so "ijk" is
                    // created and followed; an error on "mpv" (index 2) gives 3 >= 3, so no switch
                    // happens.
                    case 6:
                        new StringBuilder("Got error on player ").append(this.currentPlayer).append(". Switching to the next one.").toString();
                        // Stops handling events from the failed player; the replacement is followed
                        // in turn. The last type's error goes to the page.
                        playerEventsSubscription.dispose();
                        if (playerIndex + 1 >= playerTypes.length) {
                            break;
                        }
                        // The event is marked handled.
                        event.handled = true;
                        this.currentPlayer = createPlayer();
                        follow();
                        // The replacement is started only if the last start or stop state seen was
                        // action 13; otherwise it is left unstarted.
                        if (this.autoStart && this.currentPlayer != null) {
                            this.currentPlayer.start();
                            break;
                        }
                        break;
                    case 13:
                        autoStart = true;
                        break;
                    case 8:
                        autoStart = false;
                        break;
                    // These actions switch type without the bounds check used for errors, so at
                    // the end of the list createPlayer wraps to the first type; the new player is
                    // started whatever autoStart holds.
                    case 14:
                    case 15:
                    case 16:
                        playerEventsSubscription.dispose();
                        event.handled = true;
                        this.currentPlayer = createPlayer();
                        follow();
                        this.currentPlayer.start();
                }
                // Events not marked handled, including actions 13 and 8 and the last type's error,
                // are re-posted on this player's stateEvents.
                if (!event.handled) {
                    stateEvents.post(event);
                }
            }, eventBus::postError, eventBus::complete);
        }
    }
}
