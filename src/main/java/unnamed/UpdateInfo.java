/*
 * One update entry from the server's answer. Every field is a boxed type or a list, so a value
 * missing from the JSON stays null, and the getters pass fields through unchanged.
 */
package unnamed;

import java.util.List;

/**
 * One update on offer, as the update server describes it.
 */
public class UpdateInfo {
    public Long version_id;
    public Integer version_code;
    public String version_name;
    public String download_key;
    public String flavor;
    public List<String> platforms;
    public Long size;
    public String hash;
    /**
     * One entry per language, each holding a language and its text.
     */
    public List<UpdateNews> news;

    public Long getVersionId() {
        return version_id;
    }

    public Integer getVersionCode() {
        return version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    public String getDownloadKey() {
        return download_key;
    }

    public String getFlavor() {
        return flavor;
    }

    public List<String> getPlatforms() {
        return platforms;
    }

    public Long getSize() {
        return size;
    }

    public String getHash() {
        return hash;
    }

    public List<UpdateNews> getNews() {
        return news;
    }
}
