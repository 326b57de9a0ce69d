package unnamed;

/**
 * The news of an update in one language.
 */
public class UpdateNews {
    public String lang;
    public String text;

    public String getLanguage() {
        return lang;
    }

    public String getText() {
        return text;
    }
}
