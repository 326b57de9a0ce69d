package unnamed;

/** Result of a player's video layout computation. */
public interface VideoSize {
}
