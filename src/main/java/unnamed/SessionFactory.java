/*
 * greenDAO master for the app database at schema version 1. The constructor registers each DAO
 * class, which puts its config into daoConfigMap. createAllTables creates the matching tables in
 * the same order, and sessions are built from the shared database and that config map. A DAO that
 * is registered but has no createTable call gets no table, and a table without registration gets
 * no session DAO.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.telvovia.stbemu.core.db.impl.models.ChannelEntityDao;
import com.telvovia.stbemu.core.db.impl.models.DBAppSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBAutoPlayerSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBExoPlayerSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBExternalPlayerSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBIjkPlayerSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBInternalPlayerSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBMpvPlayerSettingsDao;
import com.telvovia.stbemu.core.db.impl.models.DBPortalDataDao;
import com.telvovia.stbemu.core.db.impl.models.DBProfileDao;
import com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateDao;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateNewsDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Registers every DAO of the schema and creates their tables; hands out sessions over them.
 */
public class SessionFactory extends AbstractDaoMaster {
    /**
     * Passed to AbstractDaoMaster as the schema version this master reports.
     */
    public static final int SCHEMA_VERSION = 1;

    public SessionFactory(SQLiteDatabase db) {
        // StandardDatabase adapts the Android database to greenDAO's Database interface, which the
        // DAOs and sessions use.
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(DBProfileDao.class);
        registerDaoClass(DBPortalDataDao.class);
        registerDaoClass(ChannelEntityDao.class);
        registerDaoClass(DBRemoteControlDao.class);
        registerDaoClass(DBRcKeyDao.class);
        registerDaoClass(DBUpdateDao.class);
        registerDaoClass(DBUpdateNewsDao.class);
        registerDaoClass(DBAppSettingsDao.class);
        registerDaoClass(DBAutoPlayerSettingsDao.class);
        registerDaoClass(DBExoPlayerSettingsDao.class);
        registerDaoClass(DBExternalPlayerSettingsDao.class);
        registerDaoClass(DBIjkPlayerSettingsDao.class);
        registerDaoClass(DBInternalPlayerSettingsDao.class);
        registerDaoClass(DBMpvPlayerSettingsDao.class);
    }

    /**
     * With ifNotExists true, each statement skips tables that already exist, so a repeat call
     * leaves existing tables in place. With false, an existing table makes the statement fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DBProfileDao.createTable(db, ifNotExists);
        DBPortalDataDao.createTable(db, ifNotExists);
        ChannelEntityDao.createTable(db, ifNotExists);
        DBRemoteControlDao.createTable(db, ifNotExists);
        DBRcKeyDao.createTable(db, ifNotExists);
        DBUpdateDao.createTable(db, ifNotExists);
        DBUpdateNewsDao.createTable(db, ifNotExists);
        DBAppSettingsDao.createTable(db, ifNotExists);
        DBAutoPlayerSettingsDao.createTable(db, ifNotExists);
        DBExoPlayerSettingsDao.createTable(db, ifNotExists);
        DBExternalPlayerSettingsDao.createTable(db, ifNotExists);
        DBIjkPlayerSettingsDao.createTable(db, ifNotExists);
        DBInternalPlayerSettingsDao.createTable(db, ifNotExists);
        DBMpvPlayerSettingsDao.createTable(db, ifNotExists);
    }

    /**
     * Each call builds a new session over the same database and config map.
     */
    public DaoSession getSession() {
        return new DaoSession(db, daoConfigMap);
    }

    @Override
    public DaoSession newSession() {
        return getSession();
    }

    /** The session's DAOs always keep the session identity scope, whatever the type. */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return getSession();
    }
}
