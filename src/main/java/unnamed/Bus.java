package unnamed;

/** The browser hub as the app's components hold it (EventHub is the implementation). */
public interface Bus extends MediaClock {
}
