package unnamed;

// Stands in for a library that its callers do not name (called by StateWriter; no job reaches them): plainest form, members its callers use.
public interface Reducer {
    Object apply(Object o, Object o2);
}
