// Stands in for greenDAO's IdentityScope (obfuscated), which WeakValueCache implements.
package unnamed;

public interface wfb<K, T> {
    T get(K key);

    /** getNoLock */
    T a(K key);

    void put(K key, T value);

    /** putNoLock */
    void a(K key, T value);

    void remove(K key);

    void clear();

    void lock();

    void unlock();

    /** reserveRoom */
    void a(int count);
}
