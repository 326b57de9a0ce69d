package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class PlayerManager implements PlayerConfig {

    /**
     * Static, so every PlayerManager shares one registry. Each constructor call re-puts the
     * built-in entries, bound to its own context.
     */
    public static HashMap<String, PlayerEntry> players = new HashMap<>();

    /**
     * Also static: one current player across all managers, while currentPlayerName belongs to each
     * instance.
     */
    public static Player currentPlayer = null;

    public String currentPlayerName = "";

    /**
     * Event bus for player related events.
     */
    public EventBus<PlayerEvent> playbackListeners = new EventBus<>();
    public final PlayerStatus playerStatus = new PlayerStatus();

    public PlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    /**
     * Event bus for track related events.
     */
    public EventBus<ErrorEvent> trackListeners = new EventBus<>();

    public View playerView = null;

    public Context context;

    public VideoOutput host;

    public PlayerContext appConfig;

    public NetworkModule channelSettingsFactory;

    public DatabaseHolder database;

    /**
     * player used when no other one is selected or found
     */
    public static final String defaultPlayerName = "exo";

    public Class<? extends Player> defaultPlayerClass;

    public PlayerManager(
            Context context,
            VideoOutput host,
            PlayerContext appConfig,
            NetworkModule channelSettingsFactory,
            DatabaseHolder database) {
        this.context = context;
        this.host = host;
        this.appConfig = appConfig;
        this.channelSettingsFactory = channelSettingsFactory;
        this.database = database;

        // findPlayerClass falls back to the entry under defaultPlayerName, which these three do
        // not include, so that name has to be added with registerPlayer.
        players.put("internal", new PlayerEntry(context, InternalPlayer.class, PlayerNames.internal_player_name));
        players.put("external", new PlayerEntry(context, ExternalPlayer.class, PlayerNames.external_player_name));
        players.put("auto", new PlayerEntry(context, FallbackVideoPlayer.class, PlayerNames.auto_player_name));

        ((PlaylistController) host).itemChanges.subscribe((Listener<PlaylistItem>) this::onPlaylistItemChanged);
    }

    /**
     * An existing entry under the same name is replaced.
     */
    public void registerPlayer(String name, int displayName, Class<? extends Player> clazz) {
        players.put(name, new PlayerEntry(context, clazz, displayName));
    }

    public HashMap<String, PlayerEntry> getPlayers() {
        return players;
    }

    // ---

    public void refreshSelection() {
        // Persists currentPlayerName per channel when the portal has channel settings, otherwise
        // on the portal itself.
        PortalSettings portal = ((AppConfigHolder) appConfig).currentProfile;
        if (portal.isMediaPlayerPerChannel()) {
            PlaylistItem channel = ((PlaylistController) host).getCurrentItem();
            if (channel != null) {
                // Takes the first settings matching the channel's number and type. With no match,
                // settings are created for this channel number and then saved.
                ChannelSettings channelSettings = Stream.of(portal.getDbChannelList())
                        .filter(cSettings ->
                                ((ChannelItem) channel).matches(
                                        cSettings.getNumber(),
                                        cSettings.getType()))
                        .map(PlayerManager::identity)
                        .findFirst()
                        .orElseGet(() -> ((ChannelSettingsFactory) channelSettingsFactory).create(portal, ((PlaylistController) host).playlistType, ((ChannelItem) channel).number));

                // With no current item, nothing is saved.
                channelSettings.setPlayer(currentPlayerName);
                ((RecordStore) database).save(channelSettings);
            }
        } else {
            portal.setMediaPlayer(currentPlayerName);
            ((RecordStore) database).save(portal);
        }
    }

    /**
     * Replaces the current player with the player registered under the given ID,
     * restoring the state of the old one.
     *
     * @param playerName ID of the player
     * @see Player
     */
    public Player switchPlayer(String playerName) {
        // An unknown name resolves to the defaultPlayerName entry's class.
        return setCurrentPlayer(replacePlayer(currentPlayer, findPlayerClass(playerName)));
    }

    /**
     * @return the current player, or if null then a newly created default player
     * @see PlayerConfig
     * @see Player
     */
    public synchronized Player getCurrentPlayer() {
        // Creates the default player on first access. It is synchronized so concurrent callers do
        // not each build one.
        if (currentPlayer == null) {
            switchPlayer(defaultPlayerName);
        }

        return currentPlayer;
    }

    /**
     * Replaces the current player with a new one, while restoring state.
     *
     * @param replacementPlayer class of the new player implementation
     * @return the new player
     * @see Player
     */
    public Player replaceCurrentPlayer(Class<? extends Player> replacementPlayer) {
        return setCurrentPlayer(replacePlayer(currentPlayer, replacementPlayer));
    }

    /**
     * Replaces the player with a new one, while restoring state.
     * Resumes playback after if the old player was playing.
     *
     * @param player    the old player
     * @param newPlayer class of the new player implementation
     * @return the new player
     * @see Player
     */
    public Player replacePlayer(Player player, Class<? extends Player> newPlayer) {
        // Save state
        PlaybackState ps = null;
        // With no old player, the new one gets a fresh config and no state or track, and it does
        // not start.
        PlaybackConfig plc = new PlaybackConfig();
        boolean wasPlaying = false;
        TrackSelection track = null;
        if (player != null) {
            // Read before teardown so the values describe the old player while it is still active.
            ps = player.getPlaybackState();
            plc = player.getPlaybackConfig();
            wasPlaying = player.isPlaying();
            track = player.getTrackSelection();

            player.stop();
            player.reset();
            player.detach();
            player.release();
        }

        // Create new player
        Player replacementPlayer;
        // Player classes need a public constructor taking PlayerConfig, and this manager is
        // passed to it. On failure, defaultPlayerClass is tried, then InternalPlayer is built
        // directly, so a player is always returned. A null defaultPlayerClass also ends at
        // InternalPlayer, because the exception it causes is caught.
        try {
            Constructor<?> ctor = newPlayer.getConstructor(PlayerConfig.class);
            replacementPlayer = (Player) ctor.newInstance(this);
        } catch (Exception e) {
            AppLog.tree.error(e);
            try {
                Constructor<?> ctor = defaultPlayerClass.getConstructor(PlayerConfig.class);
                replacementPlayer = (Player) ctor.newInstance(this);
            } catch (Exception e2) {
                AppLog.tree.error(e2);
                replacementPlayer = new InternalPlayer(this);
            }
        }

        // The view is set and init() is called before any state is restored.
        replacementPlayer.setParentView(playerView);
        replacementPlayer.initialize();

        // Restore playback and track
        if (ps != null) {
            replacementPlayer.restorePlaybackState(ps);
        }
        if (track != null) {
            replacementPlayer.setTrackSelection(track);
        }
        // Config is applied after state and track, and start() comes last.
        replacementPlayer.setPlaybackConfig(plc);

        if (wasPlaying) {
            replacementPlayer.start();
        }

        // Setup event transmission
        replacementPlayer.getStateEvents().addObserver((EventObserver) playbackListeners);
        replacementPlayer.getMediaEvents().addObserver((EventObserver) trackListeners);

        return replacementPlayer;
    }

    /**
     * Sets current Player to the supplied Player
     *
     * @param player Player to be set as current
     * @return the current player
     * @see #getCurrentPlayer()
     */
    public Player setCurrentPlayer(Player player) {
        // Only records the player; it does not replace or release the previous one.
        PlayerManager.currentPlayer = player;
        // Picks the key whose entry class equals the player's exact class, so that class must be
        // registered. Subclasses do not match.
        currentPlayerName = Stream.of(players)
                .filter(entry -> ((PlayerEntry) entry.getValue()).playerClass.equals(player.getClass()))
                .map(entry -> entry.getKey())
                .findFirst()
                .get();

        return player;
    }

    // ---

    public final void onPlaylistItemChanged(PlaylistItem channel) {
        // Acts only for a non-null item on a portal with channel settings; otherwise the current
        // player stays.
        if (channel != null) {
            if (((AppConfigHolder) appConfig).currentProfile.isMediaPlayerPerChannel()) {
                // The result becomes the current player, and currentPlayerName follows it.
                Player oldPlayer = currentPlayer;
                // Try to select the player from settings
                PortalSettings portal = ((AppConfigHolder) appConfig).currentProfile;
                Class<? extends Player> newPlayer;
                PlaylistItem channel2;
                // Uses the host's current item, not the argument. Channel settings were already
                // checked, so the else branch runs only when that item is null.
                if (portal.isMediaPlayerPerChannel() && (channel2 = ((PlaylistController) host).getCurrentItem()) != null) {
                    // The first matching settings with a non-null player wins; otherwise the
                    // portal's channel player is used.
                    String selectedPlayer =
                            Stream.of(portal.getDbChannelList())
                                    .filter(cSettings -> ((ChannelItem) channel2).matches(cSettings.getNumber(), cSettings.getType()))
                                    .map(ChannelSettings::getPlayer)
                                    .filter(name -> name != null)
                                    .findFirst()
                                    .orElseGet(portal::getMediaPlayer);

                    newPlayer = findPlayerClass(selectedPlayer);
                } else {
                    newPlayer = findPlayerClass(portal.getMediaPlayer());
                }

                // Replace them live
                setCurrentPlayer(replacePlayer(oldPlayer, newPlayer));
            }
        }
    }

    /**
     * Matches the key exactly and skips null descriptors. An unknown name logs a warning and
     * yields the defaultPlayerName entry.
     */
    public static Class<? extends Player> findPlayerClass(String selectedPlayer) {
        return ((PlayerEntry) Stream
                .of(players)
                .filter(entry -> entry.getKey().equals(selectedPlayer))
                .map(entry -> entry.getValue())
                .filter(descriptor -> descriptor != null)
                .findFirst()
                .orElseGet(() -> {
                    AppLog.tree.warn("Player with ID " + selectedPlayer + " not found. Falling back to " + defaultPlayerName + " player!", new Object[0]);
                    return players.get(defaultPlayerName);
                }))
                .playerClass;
    }

    public static ChannelSettings identity(ChannelSettings settings) {
        return settings;
    }

}
