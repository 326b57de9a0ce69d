package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by ContentEvent, InviteMessage; no job reaches them): plainest form, members its callers use.
public abstract class BaseQueryBuilder<T> {
    public java.util.Map<String, Object> attributes;

    public String getType() {
        return null;
    }

    public String getEventName() {
        return null;
    }
}
