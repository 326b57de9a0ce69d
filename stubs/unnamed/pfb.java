// Stands in for greenDAO's AbstractDaoSession (obfuscated): finds the DAO of an entity class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class pfb {
    public final Database db;
    public final Map<Class<?>, nfb<?, ?>> daos = new HashMap<>();

    public pfb(Database db) {
        this.db = db;
    }

    public <T> void registerDao(Class<T> entityClass, nfb<T, ?> dao) {
        daos.put(entityClass, dao);
    }

    /** getDao */
    public nfb a(Class<?> entityClass) {
        nfb<?, ?> dao = daos.get(entityClass);
        if (dao == null) {
            throw new IllegalArgumentException("No DAO registered for " + entityClass);
        }
        return dao;
    }

    /** insert: returns the new row id */
    public <T> Long a(T entity) {
        return ((nfb<T, ?>) a(entity.getClass())).f(entity);
    }

    /** update */
    public <T> void b(T entity) {
        ((nfb<T, ?>) a(entity.getClass())).h(entity);
    }

    /** Runs the work in one transaction: committed when it returns, rolled back when it throws. */
    public void runInTx(Runnable work) {
        db.delegate.beginTransaction();
        try {
            work.run();
            db.delegate.setTransactionSuccessful();
        } finally {
            db.delegate.endTransaction();
        }
    }
}
