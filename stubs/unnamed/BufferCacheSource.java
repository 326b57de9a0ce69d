package unnamed;

// Stands in for a renamed buffer-cache source interface (its callers are orphans): the members overridden.
public interface BufferCacheSource {
    Cache getInput();

    Cache getOutput();
}
