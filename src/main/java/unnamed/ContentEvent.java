package unnamed;

/**
 * Event for a content view.
 */
public class ContentEvent extends BaseQueryBuilder<ContentEvent> {

    public static final String CONTENT_VIEW   = "contentView";

    public static final String CONTENT_ID     = "contentId";
    public static final String CONTENT_NAME   = "contentName";
    public static final String CONTENT_TYPE   = "contentType";

    @Override
    public String getEventName() {
        return CONTENT_VIEW;
    }

    public ContentEvent() {
        super();
    }

    /**
     * The id of the piece of content that is being viewed.
     *
     * @param contentId the id of the content.
     */
    public ContentEvent setContentId(final String contentId) {
        attributes.put(CONTENT_ID, contentId);
        return this;
    }

    /**
     * The name of the piece of content that is being viewed
     *
     * @param contentName the name of the content
     */
    public ContentEvent setContentName(final String contentName) {
        attributes.put(CONTENT_NAME, contentName);
        return this;
    }

    /**
     * The type of content that is being viewed.
     *
     * @param contentType the type of the content.
     */
    public ContentEvent setContentType(final String contentType) {
        attributes.put(CONTENT_TYPE, contentType);
        return this;
    }
}
