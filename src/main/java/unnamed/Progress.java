package unnamed;

/**
 * Progress of a download; toString() gives the text shown to the user.
 */
public interface Progress {
}
