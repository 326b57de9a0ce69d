/*
 * Holds an engine's track description as an id, a name, an attribute array and a MIME type, all
 * fixed at construction.
 */
package unnamed;

/** A track description as an engine reports it. */
public class TrackSourceData implements TrackSource {
    public final int id;
    public final String name;
    public final String[] attributes;
    public final String mimeType;

    public TrackSourceData(int id, String name, String[] attributes, String mimeType) {
        this.id = id;
        this.name = name;
        // The array reference is stored as given, so later changes to the caller's array show up
        // here.
        this.attributes = attributes;
        this.mimeType = mimeType;
    }
}
