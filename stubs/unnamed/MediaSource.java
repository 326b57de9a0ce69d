package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public interface MediaSource {}
