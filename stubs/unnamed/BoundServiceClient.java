package unnamed;

// Stands in for Google Play services (called by BinderQueueConnection; no job reaches them): plainest form, members its callers use.
public interface BoundServiceClient {}
