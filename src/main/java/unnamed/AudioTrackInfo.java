/*
 * Extends the base track description with an integer audio type derived from a MIME string, and
 * adds equality, hashing and a factory that builds an instance from a TrackSource. Equality
 * follows the canEqual pattern, so a subclass can refuse to be equal to this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Arrays;
import java.util.Objects;

public class AudioTrackInfo extends BaseTrackInfo {

    /**
     * Gson serializes this under the key "type". It is 0 when the MIME type was null or is not one
     * of the listed strings.
     */
    @SerializedName("type")
    public final int trackType;

    public AudioTrackInfo(int id, String name, String[] attributes, String mimeType) {
        super(id, name, attributes);
        int type = 0;
        if (mimeType != null) {
            // Matching is exact and case-sensitive: "audio/aac" gives 4, but "AUDIO/AAC" or
            // "audio/aac; codecs" falls through to default and stays 0. All three DTS strings map
            // to 7.
            switch (mimeType) {
                case "audio/mpeg-L2":
                    type = 1;
                    break;
                case "audio/mpeg":
                    type = 2;
                    break;
                case "audio/ac3":
                    type = 3;
                    break;
                case "audio/aac":
                    type = 4;
                    break;
                case "audio/pcm":
                    type = 5;
                    break;
                case "audio/ogg":
                    type = 6;
                    break;
                case "audio/vnd.dts":
                case "audio/vnd.dts.hd":
                case "audio/vnd.dts.hd;profile=lbr":
                    type = 7;
                    break;
                default:
                    break;
            }
        }
        this.trackType = type;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AudioTrackInfo;
    }

    public int getTrackType() {
        return trackType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AudioTrackInfo)) {
            return false;
        }
        AudioTrackInfo other = (AudioTrackInfo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to return false.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()
                || !Objects.equals(getName(), other.getName())
                || !Arrays.deepEquals(getAttributes(), other.getAttributes())) {
            return false;
        }
        return getTrackType() == other.getTrackType();
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59+h, and a null name adds 43. For id 2, null name,
        // null attributes (deepHashCode gives 0) and type 4: 61, then 3642, then 214878, then
        // 12677806.
        final int prime = 59;
        int result = 1;
        result = result * prime + getId();
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        result = result * prime + Arrays.deepHashCode(getAttributes());
        result = result * prime + getTrackType();
        return result;
    }

    @Override
    public String toString() {
        return "TrackInfoDataEx(type=" + getTrackType() + ")";
    }

    public static AudioTrackInfo from(TrackSource source) {
        // The cast throws ClassCastException for any TrackSource that is not a TrackSourceData.
        TrackSourceData data = (TrackSourceData) source;
        return new AudioTrackInfo(data.id, data.name, data.attributes, data.mimeType);
    }
}
