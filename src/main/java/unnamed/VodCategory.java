/*
 * One VOD list entry from a Stalker answer; the JSON keys name, screenshot_uri and cover fill
 * title, logo and fallbackLogo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** One item of a VOD list in a Stalker answer. */
public class VodCategory {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String title;
    @SerializedName("screenshot_uri")
    public String logo;
    @SerializedName("cover")
    public String fallbackLogo;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFallbackLogo() {
        return fallbackLogo;
    }
}
