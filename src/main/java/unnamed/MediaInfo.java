package unnamed;

/** What the page asks stbPlayer0.play to play. */
public class MediaInfo {
    @JsonName("url")
    public String url;

    public String getUrl() {
        return url == null ? "" : url;
    }
}
