/*
 * Holds one track as Gson reads it from JSON (pid, name, lang) and compares tracks by value. Two
 * tracks are equal when their id, their name and every language match, and canEqual lets a
 * subclass refuse equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Arrays;
import java.util.Objects;

/** A track as the page's track lists describe it: pid, name and languages. */
public class BaseTrackInfo {
    @SerializedName("pid")
    public final int id;
    @SerializedName("name")
    public final String name;
    @SerializedName("lang")
    public final String[] attributes;

    public BaseTrackInfo(int id, String name, String[] attributes) {
        this.id = id;
        this.name = name;
        this.attributes = attributes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String[] getAttributes() {
        return attributes;
    }

    public boolean canEqual(Object other) {
        return other instanceof BaseTrackInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Both sides' canEqual must accept, so equality stays symmetric when a subclass overrides
        // canEqual.
        if (!(o instanceof BaseTrackInfo) || !((BaseTrackInfo) o).canEqual(this)) {
            return false;
        }
        BaseTrackInfo other = (BaseTrackInfo) o;
        return id == other.id && Objects.equals(name, other.name) && Arrays.deepEquals(attributes, other.attributes);
    }

    @Override
    public int hashCode() {
        // For id 1, a null name and null attributes, the hash is (1*59 + 43)*59 + 0 = 6018.
        return (id * 59 + (name == null ? 43 : name.hashCode())) * 59 + Arrays.deepHashCode(attributes);
    }
}
