package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class BaseQueryBuilder<T> {
    public java.util.Map<String, Object> attributes;

    public String getType() {
        return null;
    }

    public String getEventName() {
        return null;
    }
}
