/*
 * Stores name-value string pairs for a profile in the portal_data table through greenDAO, one row
 * per pair. bindValues fills slots 1 to 4, and readEntity reads columns offset to offset+3 in the
 * order of the PortalDataEntity constructor. queryByProfileId selects one profile's pairs through
 * the ProfileId property. The table does not make a name unique per profile, so the same name can
 * be stored twice for one profile, and both rows are returned.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.PortalDataEntity;

/**
 * Maps PortalDataEntity onto portal_data: the values a portal stored for one profile.
 */
public class DBPortalDataDao extends AbstractDao<PortalDataEntity, Long> {

    public static final String TABLENAME = "portal_data";
    public DaoSession daoSession;

    public DBPortalDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, which is _id; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(PortalDataEntity entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(PortalDataEntity entity) {
        // A null id means the pair has not been inserted yet.
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, PortalDataEntity entity) {
        // Clears bindings left on a reused statement, so a null field stays unbound and becomes
        // SQL NULL.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long profileId = entity.profileId;
        if (profileId != null) {
            // profileId links the pair to a profile row by value only; the table declares no
            // foreign key.
            stmt.bindLong(2, profileId);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(3, name);
        }
        String value = entity.value;
        if (value != null) {
            // value is stored as TEXT no matter what it encodes. A null value leaves the column
            // NULL, and readEntity reads it back as null.
            stmt.bindString(4, value);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, PortalDataEntity entity) {
        // Unwraps the generic statement so that one binding routine serves both overloads.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(PortalDataEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite's row id is the key and is stored back into the
        // entity.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public PortalDataEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order id, profileId, name, value, each read from
        // offset+0 to offset+3.
        return new PortalDataEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    public List<PortalDataEntity> queryByProfileId(Long value) {
        // Selects rows where PROFILE_ID equals value. No ordering is set, so rows come back in the
        // order SQLite returns them.
        return queryBuilder().where(Properties.ProfileId.eq(value)).list();
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so an existing table is kept as it is.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"portal_data\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"PROFILE_ID\" INTEGER,"
                + "\"NAME\" TEXT,"
                + "\"VALUE\" TEXT"
                + ");");
    }

    public static class Properties {
        /**
         * Ordinals 0 to 3 match the cursor offsets in readEntity and are one less than the binding
         * slots. Only Id is the primary key.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ProfileId = new Property(1, Long.class, "profileId", false, "PROFILE_ID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    @Override
    protected void readEntity(Cursor cursor, PortalDataEntity entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
