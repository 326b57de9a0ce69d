package unnamed;

import com.google.gson.annotations.SerializedName;

/** What the page asks stbPlayer0.play to play. */
public class MediaInfo {
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url == null ? "" : url;
    }
}
