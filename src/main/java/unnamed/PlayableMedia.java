package unnamed;

/** A media item handed to a player; Holder is the implementation. */
public interface PlayableMedia {
}
