/*
 * Maps keys to weakly held values as a greenDAO identity scope, so a cached value can be collected
 * once nothing else refers to it. After that, lookups return null while the key stays in the map.
 * One ReentrantLock guards the map: single-key methods take it themselves, while getNoLock and
 * putNoLock rely on the caller holding it through lock() and unlock().
 */
package unnamed;

import org.greenrobot.greendao.identityscope.IdentityScope;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakValueCache<K, T> implements IdentityScope<K, T>
{
	public final HashMap<K, java.lang.ref.Reference<T>> entries = new HashMap<K, Reference<T>>();
	public final ReentrantLock mutex = new ReentrantLock();

	/**
	 * This lookup, and putNoLock below, skip the mutex. Call them only between lock() and unlock().
	 */
	@Override
	public T getNoLock(K key)
	{
		java.lang.ref.Reference<T> ref = entries.get(key);
		if (ref == null) return null;
		return ref.get();
	}

	@Override
	public void clear()
	{
		mutex.lock();
		try { entries.clear(); }
		finally { mutex.unlock(); }
	}

	@Override
	public T get(K key)
	{
		java.lang.ref.Reference<T> ref;
		mutex.lock();
		try { ref = entries.get(key); }
		finally { mutex.unlock(); }
		// The reference is read outside the lock. Its referent can be collected at any time, so
		// null means the key is absent or its value is gone.
		if (ref == null) return null;
		return ref.get();
	}

	@Override
	public void lock()
	{
		mutex.lock();
	}

	@Override
	public void put(K key, T value)
	{
		mutex.lock();
		// Replaces any earlier entry. The lock is reentrant, so calling this while already holding
		// lock() doesn't deadlock.
		try { entries.put(key, new WeakReference<T>(value)); }
		finally { mutex.unlock(); }
	}

	@Override
	public void remove(K key)
	{
		mutex.lock();
		try { entries.remove(key); }
		finally { mutex.unlock(); }
	}

	@Override
	public void reserveRoom(int count)
	{
		/* Ignored. */
	}

	@Override
	public void unlock()
	{
		mutex.unlock();
	}

	@Override
	public void putNoLock(K key, T value)
	{
		entries.put(key, new WeakReference<T>(value));
	}

	@Override
	public boolean detach(K key, T value)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void remove(Iterable<K> keys)
	{
		throw new UnsupportedOperationException();
	}
}
