/*
 * Wraps a greenDAO session over one writable SQLite database and offers generic create, read,
 * update and delete calls, plus reflection-based field access, for entities. The constructor opens
 * the database once. Every operation first calls ensureOpen, which reopens the database and builds
 * a fresh session factory and session if the connection was closed. Each DAO is picked by the
 * class passed in or by the entity's runtime class. Most query and write methods catch every
 * exception, log it and return an empty list, null or nothing; toMap, setValue, readFieldOr,
 * hasField and getSession let errors from ensureOpen or getDao escape.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class DataSource implements RecordStore {

    /**
     * Each openDatabase call replaces these public fields, so code elsewhere that kept database,
     * session or sessionFactory can hold a closed connection's objects after a reopen.
     */
    public OpenHelper openHelper;
    public SQLiteDatabase database;
    public DaoSession session;
    public SessionFactory sessionFactory;

    public DataSource(Context context) {
        openHelper = new OpenHelper(context, "stbemu.db", null);
        // Opening here means construction does disk I/O; a disk I/O failure on this first open is
        // only logged and leaves the fields null.
        openDatabase();
    }

    public final void openDatabase() throws SQLiteException {
        try {
            database = openHelper.getWritableDatabase();
            sessionFactory = new SessionFactory(database);
            session = sessionFactory.getSession();
        } catch (SQLiteDiskIOException ex) {
            AppLog.root.error(ex);
        }
    }

    /**
     * Synchronized so that the closed check and the reopen happen under this object's lock, and
     * two threads can't both rebuild the session at once.
     */
    public synchronized void ensureOpen() {
        if (!database.isOpen()) {
            openDatabase();
        }
    }

    /**
     * Starts from an empty list, so a failed open or query gives an empty result rather than null,
     * and callers can't tell a failure from an empty table.
     */
    @Override
    public <T extends Entity> List<T> loadAll(Class<T> cls) {
        List<T> result = new ArrayList<>();
        try {
            ensureOpen();
            AbstractDao dao = session.getDao(cls);
            result = dao.loadAll();

        } catch (Exception ex) {
            AppLog.root.error(ex);
        }

        return  result;
    }

    /**
     * Gives the same rows as loadAll, but through a QueryBuilder with no conditions. SQLite errors
     * go to AppLog.error and everything else goes to the root logger.
     */
    @Override
    public <T extends Entity> List<T> query(Class<T> cls) {
        List<T> result = new ArrayList<>();
        try {
            ensureOpen();
            AbstractDao dao = session.getDao(cls);
            result = dao.queryBuilder().list();

        } catch (SQLiteException e) {
            AppLog.error(e);
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }

        return result;
    }

    /**
     * greenDAO's where joins where and every filter with AND; for example, where a=1 with filter
     * b=2 matches only rows where both hold. Errors give an empty list.
     */
    @Override
    public <T extends Entity> List<T> findAll(Class<T> cls, WhereCondition where, WhereCondition... filters) {
        List<T> result = new ArrayList<>();
        try {
            ensureOpen();
            AbstractDao dao = session.getDao(cls);
            QueryBuilder qb = dao.queryBuilder();
            qb.where(where, filters);
            result = qb.list();
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }

        return result;
    }

    /**
     * unique() returns null when nothing matches and throws when more than one row does. That
     * throw is logged here, so null means no match, several matches or an error.
     */
    @Override
    public <T extends Entity> T findFirst(Class<T> cls, WhereCondition where, WhereCondition... filters) {
        T result = null;
        try {
            ensureOpen();
            QueryBuilder qb = session.getDao(cls).queryBuilder();
            qb.where(where, filters);
            result = (T) qb.unique();
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }

        return result;
    }

    /**
     * The DAO is looked up by the entity's runtime class. A null entity is only warned about, and
     * nothing is deleted.
     */
    @Override
    public <T extends Entity> void delete(final T entity) {
        try {
            if (entity != null) {
                ensureOpen();
                ((AbstractDao) session.getDao(entity.getClass())).delete(entity);
            } else {
                AppLog.root.warn("Cannot delete null record");
            }
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    /**
     * The empty check sits before the try because get(0) needs one element; a null list throws out
     * of this method. Every element is deleted through the first element's DAO, so the list must
     * hold one entity type.
     */
    @Override
    public <T extends Entity> void deleteAll(List<T> entities) {
        if (entities.isEmpty()) {
            return;
        }
        try {
            Class<T> cls = (Class<T>) entities.get(0).getClass();
            ensureOpen();
            AbstractDao dao = session.getDao(cls);

            // Rows are deleted one at a time. If a delete throws, the loop stops, the rows before
            // it stay deleted and the error is logged.
            Stream.of(entities).peek(e -> { }).forEach((Consumer<Entity>) dao::delete);

        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    /**
     * Returns the new row id from the session, or null for a null entity or a failed insert.
     */
    @Override
    public <T extends Entity> Long insert(T entity) {
        if (entity != null) {
            try {
                ensureOpen();
                return session.insert(entity);
            } catch (Exception ex) {
                AppLog.root.error(ex);
            }
        }
        return null;
    }

    /**
     * Returns the entity's own id rather than anything from the update itself; null means a null
     * entity or a thrown error.
     */
    @Override
    public <T extends Entity> Long update(T entity) {
        if (entity != null) {
            try {
                ensureOpen();
                session.update(entity);
                return entity.getId();
            } catch (Exception ex) {
                AppLog.root.error(ex);
            }
        }
        return null;

    }

    @Override
    public <T extends Entity> void save(T entity) {
        try {
            ensureOpen();
            // A null entity throws here and is only logged. dao.save(entity) updates a row with a key
            // and inserts one without.
            final AbstractDao dao = session.getDao(entity.getClass());
            dao.save(entity);
        } catch (Exception ex) {
            AppLog.root.error(ex);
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
            ((AbstractDao) session.getDao(cls)).deleteByKey(id);
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    /**
     * Removes every row of the entity's table; errors are only logged.
     */
    @Override
    public <T extends Entity> void clearTable(Class<T> cls) {
        try {
            ensureOpen();
            session.getDao(cls).deleteAll();
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    /**
     * Null both when no row has this key and when the load throws.
     */
    @Override
    public <T extends Entity> T loadById(Class<T> cls, Long id) {
        T result = null;
        try {
            ensureOpen();
            result = (T) ((AbstractDao) session.getDao(cls)).load(id);
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
        return result;
    }

    /**
     * Hands back a QueryBuilder that has not been run, so the caller can add conditions first; on
     * error the result is empty rather than null.
     */
    @Override
    public <T extends Entity> Optional<QueryBuilder<T>> observeAll(Class<T> cls) {
        try {
            ensureOpen();
            AbstractDao dao = session.getDao(cls);
            QueryBuilder<T> builder = dao.queryBuilder();
            return Optional.ofNullable(builder);
        } catch (SQLiteException e) {
            AppLog.error(e);
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
        return (Optional<QueryBuilder<T>>) Optional.EMPTY;
    }

    @Override
    public Map<String, ?> toMap(Entity entity) {
        ensureOpen();
        // A HashMap, so key order doesn't follow the DAO's property order.
        Map<String, Object> map = new HashMap<>();
        // Map keys come from field.columnName, but values are read by field.name. getDeclaredField only sees
        // fields declared on the entity's own class, so inherited fields map to null.
        for (Property field: session.getDao(entity.getClass()).getProperties()) {
            Object val = readField(entity, field.name);
            map.put(field.columnName, val);
        }
        return map;
    }

    /**
     * Matches by Java field name, not column name, and stops at the first matching property.
     * Listeners run after the field is handled, even when a mismatched value left it unchanged,
     * and prefs is cast to SharedPreferences for them.
     */
    @Override
    public <T2> void setValue(Entity entity, String fieldName, T2 value, Prefs prefs, List<SharedPreferences.OnSharedPreferenceChangeListener> onPreferenceChangeListeners) {
        ensureOpen();
        for (Property field: session.getDao(entity.getClass()).getProperties()) {
            if (field.name.equals(fieldName)) {
                try {
                    Field memberField = entity.getClass().getDeclaredField(field.name);
                    memberField.setAccessible(true);
                    // && binds tighter than ||, so null is accepted for object fields and any
                    // value whose class fits the field type is assigned. Class.isInstance is false
                    // for every primitive type, so primitive fields never take this branch.
                    if (value == null && !memberField.getType().isPrimitive() || memberField.getType().isInstance(value)) {
                        memberField.set(entity, value);
                    } else {
                        AppLog.root.warn("Incorrect value type. Expecting %s, got %s", memberField.getType().getName(), value == null ? null : value.getClass());
                        // Only an Integer field gets a conversion, by parsing the value's string
                        // form: "42" or 42L give 42, while 3.5 or "abc" fail to parse and store 0.
                        // Fields of other types are left as they were.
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
                        l.onSharedPreferenceChanged((SharedPreferences) prefs, fieldName);
                    }

                } catch (NoSuchFieldException e) {
                    AppLog.root.error(e);
                } catch (IllegalAccessException e) {
                    AppLog.root.error(e);
                }
                // Returning here keeps the not-found error below for names that no property
                // matches.
                return;
            }
        }
        AppLog.root.error("Field %s not found", fieldName);
    }

    /**
     * Looks only at fields the runtime class itself declares; a missing or inaccessible field is
     * logged and gives null. The cast is unchecked, so a wrong T fails where the caller uses the
     * result.
     */
    public final <T> T readField(Entity entity, String fieldName) {
        try {
            Field f = entity.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            return (T) f.get(entity);
        } catch (NoSuchFieldException e) {
            AppLog.root.error(e);
        } catch (IllegalAccessException e) {
            AppLog.root.error(e);
        }
        return null;
    }

    /**
     * Falls back to defValue when no DAO property has this name, or when the stored value is null,
     * which is logged as not set. A value of another type passes the unchecked cast and fails
     * later at the caller's use.
     */
    @Override
    public <T2> T2 readFieldOr(Entity entity, String fieldName, T2 defValue) {
        String info = "getValue(" + fieldName + ", " + defValue + ")";
        ensureOpen();
        T2 result = Stream.of(session.getDao(entity.getClass()).getProperties())
            .filter((Predicate<Property>) f -> f.name.equals(fieldName))
            .map(f -> {
                try {
                    Object val = readField(entity, f.name);
                    if (val != null) {
                        return (T2)val;
                    }
                } catch (IllegalStateException ex) {
                    // an unreadable value falls back to the default
                }
                AppLog.root.error("Value %s is not set", fieldName);
                return defValue;
            })
            .findFirst().value;

        // Covers the case of no matching property, where findFirst holds no value.
        if (result == null) {
            result = defValue;
        }
        return result;
    }

    /**
     * True only when a DAO property has this Java name and the entity's own class declares the
     * field. getDeclaredField throws instead of returning null, so false comes from the logged
     * exception or from no matching property.
     */
    @Override
    public boolean hasField(Entity entity, String fieldName) {
        ensureOpen();
        return Stream.of(session.getDao(entity.getClass()).getProperties())
            .filter((Predicate<Property>) f -> f.name.equals(fieldName))
            .map(f -> {
                try {
                    Field memberField = entity.getClass().getDeclaredField(f.name);
                    if (memberField != null) {
                        return true;
                    }
                } catch (NoSuchFieldException e) {
                    AppLog.root.error(e);
                }
                return false;
            })
            .findFirst()
            .orElse(false);
    }

    /**
     * Reopens the database first if it was closed. A reference the caller keeps goes stale once a
     * later reopen replaces the field.
     */
    @Override
    public AbstractDaoSession getSession() {
        ensureOpen();
        return session;
    }
}
