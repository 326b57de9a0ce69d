/*
 * Declares the entity store's operations over a greenDAO session. These cover bulk and filtered
 * reads, single-row writes and deletes, clearing a whole table, and field access on an entity by
 * name. It also has a call that records a field change together with preference listeners.
 */
package unnamed;

import android.content.SharedPreferences;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;
import java.util.Map;

/**
 * The app's store of entities (DataSource is the one implementation): load, query, insert,
 * update, save and delete rows of the entity classes that the session maps.
 */
public interface DatabaseHolder {
    void ensureOpen();

    <T extends Entity> List<T> loadAll(Class<T> cls);

    <T extends Entity> List<T> query(Class<T> cls);

    <T extends Entity> List<T> findAll(Class<T> cls, WhereCondition where, WhereCondition... filters);

    <T extends Entity> T findFirst(Class<T> cls, WhereCondition where, WhereCondition... filters);

    <T extends Entity> void delete(T entity);

    <T extends Entity> void deleteAll(List<T> entities);

    <T extends Entity> Long insert(T entity);

    <T extends Entity> Long update(T entity);

    <T extends Entity> void save(T entity);

    /**
     * saveRecord takes any Entity without a type parameter, unlike the generic save above.
     */
    void saveRecord(Entity entity);

    <T extends Entity> void deleteById(Class<T> cls, Long id);

    <T extends Entity> void clearTable(Class<T> cls);

    <T extends Entity> T loadById(Class<T> cls, Long id);

    <T extends Entity> Optional<QueryBuilder<T>> observeAll(Class<T> cls);

    /**
     * toMap, readFieldOr, hasField and setValue address an entity's fields by name rather than
     * through its typed getters.
     */
    Map<String, ?> toMap(Entity entity);

    <T2> void setValue(Entity entity, String fieldName, T2 value, Prefs prefs, List<SharedPreferences.OnSharedPreferenceChangeListener> onPreferenceChangeListeners);

    <T2> T2 readFieldOr(Entity entity, String fieldName, T2 defValue);

    boolean hasField(Entity entity, String fieldName);

    /**
     * Returns the underlying greenDAO session for work the methods above do not cover.
     */
    AbstractDaoSession getSession();
}
