package unnamed;

/** What the page's volume and mute calls go through; VolumeController implements it. */
public interface PlayerHolder {
}
