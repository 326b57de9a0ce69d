package unnamed;

// Stands in for androidx (called by Defaults; no job reaches them): plainest form, members its callers use.
public class DefaultDefaults implements Defaults {}
