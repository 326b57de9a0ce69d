/*
 * Map of string ids to messages, kept in one preference string under prefsKey. Every access first
 * calls load, which reads the stored entries into cache once. Every change (put, putAll, remove,
 * clear) then rewrites the whole string through save, with each entry stored as an id, a space and
 * the Base64 of the message bytes.
 */
package unnamed;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PersistentMap implements Map {
  public final String prefsKey;
  public final MessageParser parser;
  /**
   * Null until the first load; after that, every Map method reads and writes this map.
   */
  public Map cache;

  public PersistentMap(String prefsKey, MessageParser parser) {
    this.prefsKey = prefsKey;
    this.parser = parser;
  }

  public final void load() {
    if (cache == null) {
      cache = new HashMap();
      String[] array = ActivityLauncher.loadEntries(prefsKey);

      for (String string : array) {
        // Splits at the first space only. Lines without a space, with an empty id, or whose
        // payload decodes to null are skipped.
        String[] parts = string.split(" ", 2);
        if (parts.length == 2) {
          String id = parts[0];
          ProtoMessage message = (ProtoMessage) ActivityLauncher.decodeMessage(parser, parts[1]);
          if (id.length() > 0 && message != null) {
            cache.put(parts[0], message);
          }
        }
      }
    }
  }

  public final void save() {
    StringBuilder sb = new StringBuilder();
    // Keys must be Strings and values SerializableMessage, or these casts fail. Two entries a and
    // b produce "a <base64>\nb <base64>", with no trailing newline.
    for (Map.Entry e : (Set<Map.Entry>) cache.entrySet()) {
      if (sb.length() > 0) {
        sb.append("\n");
      }
      sb.append((String) e.getKey()).append(" ")
          .append(Base64.encodeToString(((SerializableMessage) e.getValue()).toBytes(), Base64.NO_WRAP));
    }
    PrefsManager prefsManager = PrefsManager.Holder.INSTANCE;
    Prefs.apply(Prefs.instance.store().edit().putString(prefsKey, sb.toString()));
  }

  @Override
  public void clear() {
    load();
    cache.clear();
    save();
  }

  @Override
  public boolean containsKey(Object o) {
    load();
    return cache.containsKey(o);
  }

  @Override
  public boolean containsValue(Object o) {
    load();
    return cache.containsValue(o);
  }

  /**
   * Returns the cache's own view; changes made through it reach prefs only when a later mutating
   * call runs save.
   */
  @Override
  public Set entrySet() {
    load();
    return cache.entrySet();
  }

  @Override
  public Object get(Object o) {
    load();
    return (ProtoMessage) cache.get(o);
  }

  @Override
  public boolean isEmpty() {
    load();
    return cache.isEmpty();
  }

  @Override
  public Set keySet() {
    load();
    return cache.keySet();
  }

  /**
   * Loading first means the save that follows writes every stored entry, not just this one.
   */
  @Override
  public Object put(Object key, Object value) {
    String s = (String) key;
    ProtoMessage message = (ProtoMessage) value;
    load();
    Object prev = cache.put(s, message);
    save();
    return (ProtoMessage) prev;
  }

  @Override
  public void putAll(Map map) {
    load();
    cache.putAll(map);
    save();
  }

  @Override
  public Object remove(Object o) {
    load();
    Object prev = cache.remove(o);
    save();
    return (ProtoMessage) prev;
  }

  @Override
  public int size() {
    load();
    return cache.size();
  }

  @Override
  public Collection values() {
    load();
    return cache.values();
  }
}
