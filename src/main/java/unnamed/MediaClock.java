package unnamed;

/** The playback clock/bus of a component (Bus is one). */
public interface MediaClock {
}
