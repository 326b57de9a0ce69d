package unnamed;

// Stands in for a buffer-cache source interface of a library that its caller (PairedBufferCache, an orphan) does not name: the members overridden.
public interface BufferCacheSource {
    Cache getInput();

    Cache getOutput();
}
