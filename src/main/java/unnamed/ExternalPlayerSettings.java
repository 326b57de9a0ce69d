package unnamed;

/**
 * The stored settings row of the external player engine. It holds only its id.
 */
public class ExternalPlayerSettings extends BaseEntity {
    public transient DaoSession daoSession;
    public Long id;

    public ExternalPlayerSettings(Long id) {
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
