package unnamed;

/** One item of a VOD list in a Stalker answer. */
public class VodCategory {
    @JsonName("id")
    public Integer id;
    @JsonName("name")
    public String title;
    @JsonName("screenshot_uri")
    public String logo;
    @JsonName("cover")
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
