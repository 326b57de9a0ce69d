package unnamed;

/** A media item handed to a player; PlayableMedia is the implementation. */
public interface MediaSource2 {
}
