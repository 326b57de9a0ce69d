package unnamed;

/** Where the played items come from (the channel playlist); PlaylistController implements it. */
public interface VideoOutput {
}
