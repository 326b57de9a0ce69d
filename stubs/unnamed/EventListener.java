package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public interface EventListener<I, O, E> {}
