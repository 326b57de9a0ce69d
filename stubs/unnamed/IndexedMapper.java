package unnamed;

// Stands in for a library that its callers do not name (called by EntryFactory; no job reaches them): plainest form, members its callers use.
public interface IndexedMapper {
    Object create(int initialCapacity, Object initialValue);
}
