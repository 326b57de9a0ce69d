/*
 * Builds a PlayerManager lazily: the factory holds one provider per collaborator and asks each for
 * its value only when get() runs. Each get() call constructs a new manager, so whoever holds the
 * factory decides whether one instance is shared.
 */
package unnamed;

import android.content.Context;

/** Builds the player manager from its collaborators. */
public final class PlayerManagerFactory implements ValueProvider<PlayerManager> {
    public final ValueProvider<Context> context;
    public final ValueProvider<VideoOutput> videoOutput;
    public final ValueProvider<PlayerContext> playerContext;
    public final ValueProvider<NetworkModule> networkModule;
    public final ValueProvider<DatabaseHolder> database;

    /**
     * The providers are stored unresolved, so no collaborator is fetched or built until get() is
     * called.
     */
    public PlayerManagerFactory(ValueProvider<Context> context, ValueProvider<VideoOutput> videoOutput, ValueProvider<PlayerContext> playerContext,
                              ValueProvider<NetworkModule> networkModule, ValueProvider<DatabaseHolder> database) {
        this.context = context;
        this.videoOutput = videoOutput;
        this.playerContext = playerContext;
        this.networkModule = networkModule;
        this.database = database;
    }

    public static PlayerManagerFactory create(ValueProvider<Context> context, ValueProvider<VideoOutput> videoOutput, ValueProvider<PlayerContext> playerContext,
                                            ValueProvider<NetworkModule> networkModule, ValueProvider<DatabaseHolder> database) {
        return new PlayerManagerFactory(context, videoOutput, playerContext, networkModule, database);
    }

    @Override
    public PlayerManager get() {
        // Arguments are evaluated left to right, so the providers are resolved in constructor
        // order on every call, and one that throws stops the whole build.
        return new PlayerManager(context.get(), videoOutput.get(), playerContext.get(), networkModule.get(), database.get());
    }
}
