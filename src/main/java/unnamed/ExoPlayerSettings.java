package unnamed;

/**
 * The stored settings row of the exo player engine. It holds only its id.
 */
public class ExoPlayerSettings extends BaseEntity {
    public transient DaoSession daoSession;
    public Long id;

    public ExoPlayerSettings(Long id) {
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
