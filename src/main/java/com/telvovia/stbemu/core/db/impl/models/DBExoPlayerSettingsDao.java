/*
 * Maps the exo_settings table, which has a single _id INTEGER PRIMARY KEY column, to
 * ExoPlayerSettings objects through greenDAO's AbstractDao. Inserts bind only the id, leaving it
 * NULL for new objects so SQLite assigns one, and updateKeyAfterInsert writes that rowid back.
 * Reads build a fresh entity from the cursor column at the given offset, and attachEntity links
 * each entity to the session kept from the constructor.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.ExoPlayerSettings;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.StringUtils;

public class DBExoPlayerSettingsDao extends AbstractDao<ExoPlayerSettings, Long> {

    public static final String TABLENAME = "exo_settings";

    public DaoSession daoSession;

    public DBExoPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(ExoPlayerSettings entity) {
        entity.attach(daoSession);
    }

    /**
     * Properties of entity ExoPlayerSettings.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset used by readKey and readEntity and, plus one, the
         * bind index used in bindValues; "_id" must match the column created in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(ExoPlayerSettings entity) {
        // Null-safe on the entity, unlike hasKey below, which expects a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ExoPlayerSettings entity) {
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ExoPlayerSettings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ExoPlayerSettings entity) {
        // Clearing stops a previous entity's id from staying bound when this entity's id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long updateKeyAfterInsert(ExoPlayerSettings entity, long rowId) {
        entity.setId(rowId);
        // With rowId 7, for example, the entity's id becomes 7 and 7 is returned as its key.
        return rowId;
    }

    @Override
    public ExoPlayerSettings readEntity(Cursor cursor, int offset) {
        ExoPlayerSettings entity = new ExoPlayerSettings(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String sql = StringUtils.concatThree("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"exo_settings\" (\"_id\" INTEGER PRIMARY KEY );");
        // With ifNotExists true, an existing exo_settings table is left untouched instead of
        // making execSQL fail.
        db.execSQL(sql);
    }

    @Override
    protected void readEntity(Cursor cursor, ExoPlayerSettings entity, int offset) {
        // Filling an existing instance from a row is not supported; only the overload that creates
        // a new entity maps rows.
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
