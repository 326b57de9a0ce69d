/*
 * Maps the internal_player_settings table, which has only an _id INTEGER PRIMARY KEY column, to
 * InternalPlayerSettings objects for greenDAO. Insert binding leaves a null id as NULL so SQLite
 * picks the rowid, and updateKeyAfterInsert copies that rowid back. Each read builds a new entity
 * from the _id column at the cursor offset given, and attachEntity gives every entity the session
 * saved in the constructor.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.InternalPlayerSettings;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.StringUtils;

public class DBInternalPlayerSettingsDao extends AbstractDao<InternalPlayerSettings, Long> {

    public static final String TABLENAME = "internal_player_settings";
    /**
     * Held so attachEntity can link entities to this session.
     */
    public DaoSession daoSession;

    public DBInternalPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(InternalPlayerSettings entity) {
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the entity's own start column; NULL returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(InternalPlayerSettings entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(InternalPlayerSettings entity) {
        // Expects a non-null entity; true only once an id has been assigned or set.
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, InternalPlayerSettings entity) {
        // The statement may serve several entities in turn; clearing makes a missing id bind as
        // NULL rather than the previous value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, InternalPlayerSettings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long updateKeyAfterInsert(InternalPlayerSettings entity, long rowId) {
        entity.setId(rowId);
        // Example: SQLite returns rowId 12, so getId() now gives 12, and 12 is returned as the
        // key.
        return rowId;
    }

    @Override
    public InternalPlayerSettings readEntity(Cursor cursor, int offset) {
        return new InternalPlayerSettings(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing when the table exists; the quoted name must
        // equal TABLENAME.
        String sql = StringUtils.concatThree("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"internal_player_settings\" (\"_id\" INTEGER PRIMARY KEY );");
        db.execSQL(sql);
    }

    public static class Properties {
        /**
         * Ordinal 0 equals both the cursor offset and, plus one, the bind index used above.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @Override
    protected void readEntity(Cursor cursor, InternalPlayerSettings entity, int offset) {
        // Only the overload that creates an entity reads rows; filling an existing instance
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
