/*
 * Creates the greenDAO session that owns one DAO for each of fourteen entity classes, all over the
 * one Database passed in. The constructor first switches every DaoConfig to a session identity
 * scope. It then builds each DAO from the config stored under that DAO's class and registers it
 * for its entity class, so the base session's generic calls can find the DAO by entity type. The
 * public fields give direct, typed access to the same DAO objects that are registered.
 */
package unnamed;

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

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One DAO per entity class, all on the same database; the identity scope keeps one object per row.
 */
public class DaoSession extends AbstractDaoSession {
    /**
     * Each field holds the same object that is registered for its entity class, so typed and
     * generic access share one DAO and one identity scope.
     */
    public final DBProfileDao dbProfileDao;
    public final DBPortalDataDao portalDataEntityDao;
    public final ChannelEntityDao channelEntityDao;
    public final DBRemoteControlDao dbRemoteControlDao;
    public final DBRcKeyDao dbRcKeyDao;
    public final DBUpdateDao dbUpdateDao;
    public final DBUpdateNewsDao dbUpdateNewsDao;
    public final DBAppSettingsDao dbAppSettingsDao;
    public final DBAutoPlayerSettingsDao dbAutoPlayerSettingsDao;
    public final DBExoPlayerSettingsDao dbExoPlayerSettingsDao;
    public final DBExternalPlayerSettingsDao dbExternalPlayerSettingsDao;
    public final DBIjkPlayerSettingsDao dbIjkPlayerSettingsDao;
    public final DBInternalPlayerSettingsDao dbInternalPlayerSettingsDao;
    public final DBMpvPlayerSettingsDao dbMpvPlayerSettingsDao;

    /**
     * Every DAO class used below is looked up in daoConfigMap by its class, so the map has to
     * carry a config for each of the fourteen.
     */
    public DaoSession(Database db, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // super(db) gives the base session the database that all the DAOs created below share.
        super(db);
        for (DaoConfig config : daoConfigMap.values()) {
            // With the Session scope, loading the same row twice through this session yields the
            // same object, so changes to it are seen by everyone who holds it. This runs before
            // any DAO is built, because each DAO takes its identity scope from its config when it
            // is constructed.
            config.initIdentityScope(IdentityScopeType.Session);
        }
        dbProfileDao = new DBProfileDao(daoConfigMap.get(DBProfileDao.class), this);
        registerDao(Profile.class, dbProfileDao);
        portalDataEntityDao = new DBPortalDataDao(daoConfigMap.get(DBPortalDataDao.class), this);
        registerDao(PortalDataEntity.class, portalDataEntityDao);
        channelEntityDao = new ChannelEntityDao(daoConfigMap.get(ChannelEntityDao.class), this);
        // ChannelSettings rows are handled by ChannelEntityDao, so generic lookups by the
        // ChannelSettings class reach that DAO.
        registerDao(ChannelSettings.class, channelEntityDao);
        dbRemoteControlDao = new DBRemoteControlDao(daoConfigMap.get(DBRemoteControlDao.class), this);
        registerDao(RemoteControl.class, dbRemoteControlDao);
        dbRcKeyDao = new DBRcKeyDao(daoConfigMap.get(DBRcKeyDao.class), this);
        registerDao(RemoteKey.class, dbRcKeyDao);
        dbUpdateDao = new DBUpdateDao(daoConfigMap.get(DBUpdateDao.class), this);
        registerDao(UpdateRecord.class, dbUpdateDao);
        dbUpdateNewsDao = new DBUpdateNewsDao(daoConfigMap.get(DBUpdateNewsDao.class), this);
        registerDao(UpdateNewsRecord.class, dbUpdateNewsDao);
        dbAppSettingsDao = new DBAppSettingsDao(daoConfigMap.get(DBAppSettingsDao.class), this);
        registerDao(AppSettings.class, dbAppSettingsDao);
        dbAutoPlayerSettingsDao = new DBAutoPlayerSettingsDao(daoConfigMap.get(DBAutoPlayerSettingsDao.class), this);
        registerDao(AutoPlayerSettings.class, dbAutoPlayerSettingsDao);
        dbExoPlayerSettingsDao = new DBExoPlayerSettingsDao(daoConfigMap.get(DBExoPlayerSettingsDao.class), this);
        registerDao(ExoPlayerSettings.class, dbExoPlayerSettingsDao);
        dbExternalPlayerSettingsDao = new DBExternalPlayerSettingsDao(daoConfigMap.get(DBExternalPlayerSettingsDao.class), this);
        registerDao(ExternalPlayerSettings.class, dbExternalPlayerSettingsDao);
        dbIjkPlayerSettingsDao = new DBIjkPlayerSettingsDao(daoConfigMap.get(DBIjkPlayerSettingsDao.class), this);
        registerDao(IjkPlayerSettings.class, dbIjkPlayerSettingsDao);
        dbInternalPlayerSettingsDao = new DBInternalPlayerSettingsDao(daoConfigMap.get(DBInternalPlayerSettingsDao.class), this);
        registerDao(InternalPlayerSettings.class, dbInternalPlayerSettingsDao);
        dbMpvPlayerSettingsDao = new DBMpvPlayerSettingsDao(daoConfigMap.get(DBMpvPlayerSettingsDao.class), this);
        // After this last registration, each of the fourteen entity classes can be resolved to its
        // DAO through the base session's getDao.
        registerDao(MpvPlayerSettings.class, dbMpvPlayerSettingsDao);
    }
}
