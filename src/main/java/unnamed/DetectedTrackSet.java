package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tracks of one type; state 2 means the engine handles selection itself. */
public class DetectedTrackSet {
    public final int type;
    public int state;
    public int selected;
    public final List<Track> tracks = new ArrayList<>();

    public DetectedTrackSet(int type) {
        this.type = type;
    }

    public void add(Track track) {
        tracks.add(track);
    }

    /** The first track marked selected. */
    public Optional<Track> selected() {
        for (Track track : tracks) {
            if (((TrackInfo) track).selected) {
                return Optional.of(track);
            }
        }
        return Optional.EMPTY;
    }

    public void clear() {
        tracks.clear();
    }
}
