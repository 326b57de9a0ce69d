package unnamed;

/** The player registry as its users hold it; PlayerManager is the implementation. */
public interface PlayerConfig {
}
