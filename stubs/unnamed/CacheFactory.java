package unnamed;

// Stands in for the renamed buffer-cache factory (its caller, PairedBufferCache, is an orphan): the member called.
public final class CacheFactory {
    public static Cache create(Cache.DataType keyType, int chunkSize, Cache.DataType valueType, int maxSize,
                               Cache.DataType valueType2, int bufferLimit) {
        return null;
    }
}
