package unnamed;

public class InviteMessage extends BaseQueryBuilder<InviteMessage> {
    public static final String TYPE_INVITE = "invite";

    public static final String TYPE_METHOD = "method";

    /**
     * Returns this so that calls can be chained.
     */
    public InviteMessage setMethod(String method) {
        attributes.put(TYPE_METHOD, method);
        return this;
    }

    @Override
    public String getType() {
        return TYPE_INVITE;
    }
}
