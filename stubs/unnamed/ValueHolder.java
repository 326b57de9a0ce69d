package unnamed;

// Stands in for a library that its callers do not name (called by ValueExtractor; no job reaches them): plainest form, members its callers use.
public class ValueHolder {
    public Object value;
}
