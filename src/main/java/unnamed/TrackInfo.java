package unnamed;

/**
 * One audio, video or subtitle track. type: 0 video, 1 audio, 2 subtitles; id: what selectTracks
 * takes back; support: the engine's support level; flags 0 for a normal track.
 */
public class TrackInfo implements Track {
    public final int type;
    public final int id;
    public final String name;
    public final String[] languages;
    public final String mimeType;
    public final int support;
    public boolean selected;
    public final int flags;

    public TrackInfo(int type, int id, String name, String[] languages, String mimeType, int support, boolean selected, int flags) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.languages = languages;
        this.mimeType = mimeType;
        this.support = support;
        this.selected = selected;
        this.flags = flags;
    }

    /** Shown after the name in the track menus: the languages, if any. */
    public String getTitleSuffix() {
        StringBuilder sb = new StringBuilder();
        for (String language : languages) {
            if (language != null && !language.isEmpty()) {
                sb.append(sb.length() == 0 ? " (" : ", ").append(language);
            }
        }
        return sb.length() == 0 ? "" : sb.append(")").toString();
    }

    @Override
    public String toString() {
        return "TrackInfo(type=" + type + ", id=" + id + ", name=" + name + ", selected=" + selected + ")";
    }
}
