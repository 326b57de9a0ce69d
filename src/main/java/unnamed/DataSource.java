package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens "stbemu.db" when constructed. Every data method below calls ensureOpen() first, so a
 * closed handle is reopened on demand. Most methods log failures and return an empty or null
 * result instead of throwing.
 */
public class DataSource implements RecordStore {

    public OpenHelper openHelper;
    public SQLiteDatabase database;
    public DaoSession session;
    public SessionFactory sessionFactory;

    public DataSource(Context context) {
        openHelper = new OpenHelper(context, "stbemu.db", null);
        openDatabase();
    }

    /**
     * A disk I/O failure is logged and not rethrown, and the fields keep their previous values.
     * Any other SQLiteException propagates to the caller.
     */
    public final void openDatabase() throws SQLiteException {
        try {
            database = openHelper.getWritableDatabase();
            sessionFactory = new SessionFactory(database);
            session = sessionFactory.getSession();
        } catch (SQLiteDiskIOException ex) {
            Slb.d.a(ex);
        }
    }

    /**
     * Synchronized so that two threads finding the handle closed cannot both rebuild the factory
     * and session. A reopen replaces the session, so a session handed out earlier by getSession()
     * may be an older one.
     */
    public synchronized void ensureOpen() {
        if (!database.isOpen()) {
            openDatabase();
        }
    }

    @Override
    public <T extends Entity> List<T> loadAll(Class<T> cls) {
        // Starts as an empty list, so callers get an empty list, never null, when loading fails.
        List<T> result = new ArrayList<>();
        try {
            ensureOpen();
            nfb dao = session.a(cls);
            Cursor data = dao.b.a(dao.f.c(), null);
            result = dao.a(data);

        } catch (Exception ex) {
            Slb.d.a(ex);
        }

        return  result;
    }

    @Override
    public <T extends Entity> List<T> query(Class<T> cls) {
        List<T> result = new ArrayList<>();
        try {
            ensureOpen();
            nfb dao = session.a(cls);
            result = dao.e().b();

        } catch (SQLiteException e) {
            AppLog.error(e);
        } catch (Exception ex) {
            Slb.d.a(ex);
        }

        return result;
    }

    @Override
    public <T extends Entity> List<T> findAll(Class<T> cls, Nfb where, Nfb... filters) {
        List<T> result = new ArrayList<>();
        try {
            ensureOpen();
            nfb dao = session.a(cls);
            Lfb qb = dao.e();
            qb.a(where, filters);
            result = qb.b();
        } catch (Exception ex) {
            Slb.d.a(ex);
        }

        return result;
    }

    @Override
    public <T extends Entity> T findFirst(Class<T> cls, Nfb where, Nfb... filters) {
        // Stays null both when nothing matches and when the query fails, so callers cannot tell
        // the two apart.
        T result = null;
        try {
            ensureOpen();
            Lfb qb = session.a(cls).e();
            qb.a(where, filters);
            result = (T) qb.c();
        } catch (Exception ex) {
            Slb.d.a(ex);
        }

        return result;
    }

    @Override
    public <T extends Entity> void delete(final T entity) {
        try {
            if (entity != null) {
                ensureOpen();
                ((nfb) session.a(entity.getClass())).b(entity);
            } else {
                Slb.d.c("Cannot delete null record");
            }
        } catch (Exception ex) {
            Slb.d.a(ex);
        }
    }

    @Override
    public <T extends Entity> void deleteAll(List<T> entities) {
        // The entity class is taken from the first element, so this early return avoids get(0) on
        // an empty list. A null list throws here, before the try. All elements are expected to
        // share the first one's class.
        if (entities.isEmpty()) {
            return;
        }
        try {
            Class<T> cls = (Class<T>) entities.get(0).getClass();
            ensureOpen();
            nfb dao = session.a(cls);

            pm.a(entities).b(e -> { }).a((rm<Entity>) dao::b);

        } catch (Exception ex) {
            Slb.d.a(ex);
        }
    }

    @Override
    public <T extends Entity> Long insert(T entity) {
        // A null entity and a failed insert both return null.
        if (entity != null) {
            try {
                ensureOpen();
                return session.a(entity);
            } catch (Exception ex) {
                Slb.d.a(ex);
            }
        }
        return null;
    }

    @Override
    public <T extends Entity> Long update(T entity) {
        if (entity != null) {
            try {
                ensureOpen();
                session.b(entity);
                // Returns the entity's own id after the update, not a value from the session.
                return entity.getId();
            } catch (Exception ex) {
                Slb.d.a(ex);
            }
        }
        return null;

    }

    @Override
    public <T extends Entity> void save(T entity) {
        try {
            ensureOpen();
            // A null entity throws here and is only logged. dao.e(entity) decides which of the two
            // writes runs.
            final nfb dao = session.a(entity.getClass());
            if (dao.e(entity)) {
                dao.h(entity);
            } else {
                dao.f(entity);
            }
        } catch (Exception ex) {
            Slb.d.a(ex);
        }
    }

    @Override
    public void saveRecord(Entity entity) {
        save(entity);
    }

    @Override
    public <T extends Entity> void deleteById(Class<T> cls, Long id) {
        try {
            ensureOpen();
            ((nfb) session.a(cls)).c(id);
        } catch (Exception ex) {
            Slb.d.a(ex);
        }
    }

    @Override
    public <T extends Entity> void clearTable(Class<T> cls) {
        try {
            ensureOpen();
            session.a(cls).b();
        } catch (Exception ex) {
            Slb.d.a(ex);
        }
    }

    @Override
    public <T extends Entity> T loadById(Class<T> cls, Long id) {
        T result = null;
        try {
            ensureOpen();
            result = (T) ((nfb) session.a(cls)).g(id);
        } catch (Exception ex) {
            Slb.d.a(ex);
        }
        return result;
    }

    @Override
    public <T extends Entity> nm<Lfb<T>> observeAll(Class<T> cls) {
        try {
            ensureOpen();
            nfb dao = session.a(cls);
            Lfb<T> builder = dao.e();
            return nm.a(builder);
        } catch (SQLiteException e) {
            AppLog.error(e);
        } catch (Exception ex) {
            Slb.d.a(ex);
        }
        return (nm<Lfb<T>>) nm.a;
    }

    @Override
    public Map<String, ?> toMap(Entity entity) {
        ensureOpen();
        Map<String, Object> map = new HashMap<>();
        // Map keys come from field.e, but values are read by field.c. getDeclaredField only sees
        // fields declared on the entity's own class, so inherited fields map to null.
        for (sfb field: session.a(entity.getClass()).a.c) {
            Object val = readField(entity, field.c);
            map.put(field.e, val);
        }
        return map;
    }

    @Override
    public <T2> void setValue(Entity entity, String fieldName, T2 value, Prefs prefs, List<SharedPreferences.OnSharedPreferenceChangeListener> onPreferenceChangeListeners) {
        ensureOpen();
        for (sfb field: session.a(entity.getClass()).a.c) {
            if (field.c.equals(fieldName)) {
                try {
                    Field memberField = entity.getClass().getDeclaredField(field.c);
                    memberField.setAccessible(true);
                    // On a type mismatch only Integer fields are converted: text that does not
                    // parse becomes 0. A mismatch on any other type leaves the field unchanged,
                    // but listeners are still notified.
                    if (memberField.getType().isInstance(value)) {
                        memberField.set(entity, value);
                    } else {
                        Slb.d.c("Incorrect value type. Expecting %s, got %s", memberField.getType().getName(), value.getClass());
                        Integer intValue = null;
                        if (memberField.getType() == Integer.class) {
                            try {
                                intValue = Integer.parseInt(String.valueOf(value));
                            } catch (NumberFormatException ex) {
                                intValue = 0;
                            }
                            memberField.set(entity, intValue);
                        }
                    }
                    for  (SharedPreferences.OnSharedPreferenceChangeListener l: onPreferenceChangeListeners) {
                        // prefs must also be a SharedPreferences, or this cast throws.
                        l.onSharedPreferenceChanged((SharedPreferences) prefs, fieldName);
                    }

                } catch (NoSuchFieldException e) {
                    Slb.d.a(e);
                } catch (IllegalAccessException e) {
                    Slb.d.a(e);
                }
                // Only the first descriptor whose name matches is applied.
                return;
            }
        }
        Slb.d.b("Field %s not found", fieldName);
    }

    /**
     * Returns null for a missing field, an inaccessible field, or a field whose value is null.
     */
    public final <T> T readField(Entity entity, String fieldName) {
        try {
            Field f = entity.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            return (T) f.get(entity);
        } catch (NoSuchFieldException e) {
            Slb.d.a(e);
        } catch (IllegalAccessException e) {
            Slb.d.a(e);
        }
        return null;
    }

    @Override
    public <T2> T2 readFieldOr(Entity entity, String fieldName, T2 defValue) {
        String info = "getValue(" + fieldName + ", " + defValue + ")";
        ensureOpen();
        T2 result = pm.a(session.a(entity.getClass()).a.c)
            .a((um<sfb>) f -> f.c.equals(fieldName))
            .b(f -> {
                try {
                    Object val = readField(entity, f.c);
                    if (val != null) {
                        return (T2)val;
                    }
                } catch (IllegalStateException ex) {
                    // an unreadable value falls back to the default
                }
                Slb.d.b("Value %s is not set", fieldName);
                return defValue;
            })
            .j().b;

        // Falls back to defValue when no descriptor matches the name.
        if (result == null) {
            result = defValue;
        }
        return result;
    }

    @Override
    public boolean hasField(Entity entity, String fieldName) {
        ensureOpen();
        // True only when the name is both in the session's field list and declared directly on the
        // entity's class.
        return pm.a(session.a(entity.getClass()).a.c)
            .a((um<sfb>) f -> f.c.equals(fieldName))
            .b(f -> {
                try {
                    Field memberField = entity.getClass().getDeclaredField(f.c);
                    if (memberField != null) {
                        return true;
                    }
                } catch (NoSuchFieldException e) {
                    Slb.d.a(e);
                }
                return false;
            })
            .j()
            .b(false);
    }

    @Override
    public pfb getSession() {
        ensureOpen();
        return session;
    }
}
