package unnamed;

/**
 * The stored settings row of the ijk player engine. It holds only its id.
 */
public class IjkPlayerSettings extends BaseEntity {
    public transient DaoSession daoSession;
    public Long id;

    public IjkPlayerSettings(Long id) {
        this.id = id;
    }

    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
