package unnamed;

// Stands in for a library that its callers do not name (called by RequestEvent; no job reaches them): plainest form, members its callers use.
public interface ServerSession {}
