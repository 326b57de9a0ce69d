package unnamed;

import android.content.SharedPreferences;

/**
 * Stores a value in the shared preferences together with the time it was written. The value is
 * refreshed when it is older than maxAgeMillis, and a copy is kept in memory once it has been read.
 *
 * <p>Implementations provide {@code readValue} and {@code writeToEditor} to read and write the
 * value, and {@code refresh} to fetch an up-to-date value.
 */
public abstract class TimestampedPrefsValue implements Producer {

  public final String timestampKey;
  public final long maxAgeMillis;
  public boolean refreshing;
  public boolean loaded;
  public Object cachedValue;

  public TimestampedPrefsValue(String key, long maxAgeMillis) {
    this.timestampKey = StringUtils.concatStrings(key, "_timestamp");
    this.maxAgeMillis = maxAgeMillis;
  }

  /** Writes the {@code newValue} to the {@code editor}. */
  public abstract void writeToEditor(
      SharedPreferences.Editor editor, Object newValue);

  /** Reads the value from the shared preferences. */
  public abstract Object readValue(FileSink prefsValueStorage);

  /** Fetches a new version of this value. */
  public abstract void refresh(ResultCallback task);

  @Override
  public final synchronized Object get() {
    ensureLoaded();
    return cachedValue;
  }

  @Override
  public final void release() {
    // The staleness check runs on the storage executor, or on TaskRunner when the executor refuses
    // the task.
    final StaleCheckRunnable task = new StaleCheckRunnable(this);
    PrefsValueStorage storage = PrefsValueStorage.instance;
    storage.init();
    if (!storage.executor.tryExecute(task)) {
      TaskRunner.execute(task);
    }
  }

  /**
   * Not synchronized itself; get and refreshIfStale call it while holding the lock. Setting loaded
   * first means a failing readValue is never retried, leaving cachedValue null.
   */
  public final void ensureLoaded() {
    if (!loaded) {
      loaded = true;
      cachedValue = readValue(PrefsValueStorage.instance.getPrefs());
    }
  }

  /**
   * Starts a refresh if the stored timestamp is in the future or older than maxAgeMillis.
   */
  public final synchronized void refreshIfStale() {
    ensureLoaded();
    // Prevents a second refresh while one is pending. Only store resets the flag, so a refresh
    // that never stores blocks all later refreshes.
    if (!refreshing) {
      // Check if the stored value is too old
      long storedTimestamp = PrefsValueStorage.instance
          .getPrefs().getLong(timestampKey, 0L);
      long now = System.currentTimeMillis();
      // A missing timestamp reads as 0 and is always stale. A future timestamp also counts as
      // stale. For example, with maxAgeMillis 3600000 and now 10000000, any timestamp below
      // 6400000 triggers a refresh.
      boolean tooOld = storedTimestamp > now || storedTimestamp < now - maxAgeMillis;
      if (tooOld) {
        refreshing = true;
        refresh(new ValueRefreshTask(this));
      }
    }
  }

  /** Stores the given value together with the current time. */
  public final synchronized void store(Object newValue) {
    // The value and its timestamp go into the same editor, so they are committed together.
    SharedPreferences.Editor editor = PrefsValueStorage.instance.getPrefs().edit();
    cachedValue = newValue;
    writeToEditor(editor, newValue);
    editor.putLong(timestampKey, System.currentTimeMillis());
    PrefsValueStorage.commit(editor);
    refreshing = false;
  }
}
