/*
 * The news text of a stored update in one language, linked to its UpdateRecord only through
 * updateId.
 */
package unnamed;

/**
 * The news text of a stored update in one language.
 */
public class UpdateNewsRecord extends BaseEntity {
    public Long id;
    public Long updateId;
    public String lang;
    public String text;

    public UpdateNewsRecord(Long id, Long updateId, String lang, String text) {
        this.id = id;
        this.updateId = updateId;
        this.lang = lang;
        this.text = text;
    }

    public UpdateNewsRecord() {
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Copies the update's id rather than keeping the object, so an update whose id is still null
     * leaves updateId null.
     */
    public void setUpdate(UpdateRecord update) {
        this.updateId = update.getId();
    }

    public void setLanguage(String language) {
        this.lang = language;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
