package unnamed;

// Stands in for the buffer-cache factory of a library that its caller (PairedBufferCache, an orphan) does not name: the member called.
public final class CacheFactory {
    public static Cache create(Cache.DataType keyType, int chunkSize, Cache.DataType valueType, int maxSize,
                               Cache.DataType valueType2, int bufferLimit) {
        return null;
    }
}
