package unnamed;

/** A media item handed to a player; PlayableMediaInfo is the implementation. */
public interface PlayableMedia {
}
