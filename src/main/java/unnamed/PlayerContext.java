package unnamed;

/** The settings a player reads (AppConfig). */
public interface PlayerContext {
}
