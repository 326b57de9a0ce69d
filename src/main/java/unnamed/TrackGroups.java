/*
 * Keeps one DetectedTrackSet per track type (0 video, 1 audio, 2 subtitle), routes lookups and
 * additions by that type, and clears or resets all three together.
 */
package unnamed;

/** The current media's video, audio and subtitle tracks. */
public class TrackGroups {
    public final DetectedTrackSet video = new DetectedTrackSet(0);
    public final DetectedTrackSet audio = new DetectedTrackSet(1);
    public final DetectedTrackSet subtitle = new DetectedTrackSet(2);

    public DetectedTrackSet get(int type) {
        // Any type other than 0 or 1 falls through to subtitle, so a type of 5 or -1 is filed
        // there too.
        return type == 0 ? video : type == 1 ? audio : subtitle;
    }

    /** Files a track under its type. */
    public void add(TrackInfo track) {
        get(track.type).add(track);
    }

    public void clear() {
        video.clear();
        audio.clear();
        subtitle.clear();
    }

    public void reset() {
        // Unlike clear, reset also sets every group's selected back to 0.
        clear();
        video.selected = 0;
        audio.selected = 0;
        subtitle.selected = 0;
    }

    @Override
    public String toString() {
        return "TrackGroups(video=" + video.tracks + ", audio=" + audio.tracks + ", subtitle=" + subtitle.tracks + ")";
    }
}
