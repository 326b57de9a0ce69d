/*
 * Database entity for a remote control, which a DAO session is attached to after loading. getKeys
 * loads the control's key mappings once, through the session's key DAO filtered by this control's
 * id, and caches the list. Later calls return the cached list even if keys change in the database.
 */
package unnamed;

import com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * An input device whose keys are mapped, found by its name. Its keys load on first access.
 */
public class RemoteControl extends BaseEntity {
    /**
     * Transient, so Java serialization skips the session. It stays null until setDaoSession, and
     * getKeys needs it.
     */
    public transient DaoSession daoSession;

    public Long id;
    public String name;
    public String descriptor;

    public List<RemoteKey> keys;

    public RemoteControl(Long id, String name, String descriptor) {
        this.id = id;
        this.name = name;
        this.descriptor = descriptor;
    }

    public RemoteControl() {
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Synchronized so that two threads cannot both see a null list and query twice. Without a
     * session and with no cached list, it throws DaoException.
     */
    public synchronized List<RemoteKey> getKeys() {
        if (keys == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBRcKeyDao targetDao = daoSession.dbRcKeyDao;
            keys = targetDao.queryByRemoteControlId(id);
        }
        return keys;
    }
}
