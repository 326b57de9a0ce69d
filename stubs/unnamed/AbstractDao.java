// Stands in for greenDAO's AbstractDao under the name the DAO classes extend (the body is nfb).
package unnamed;

public abstract class AbstractDao<T, K> extends nfb<T, K> {

    public AbstractDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
}
