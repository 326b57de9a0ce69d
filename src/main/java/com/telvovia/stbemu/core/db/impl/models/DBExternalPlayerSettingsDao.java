/*
 * Maps the external_player_settings table, which holds only an integer primary key, to
 * ExternalPlayerSettings objects for greenDAO. bindValues binds the id when present, and SQLite
 * assigns one otherwise; updateKeyAfterInsert then stores that rowid on the entity. readEntity and
 * readKey read the same _id column at the cursor offset they are given, and attachEntity hands
 * each entity the session stored by the constructor.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.ExternalPlayerSettings;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.StringUtils;

public class DBExternalPlayerSettingsDao extends AbstractDao<ExternalPlayerSettings, Long> {

    public static final String TABLENAME = "external_player_settings";
    /**
     * Kept so that attachEntity can pass the session to entities.
     */
    public DaoSession daoSession;

    public DBExternalPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(ExternalPlayerSettings entity) {
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the row start at any column of a wider cursor; NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(ExternalPlayerSettings entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ExternalPlayerSettings entity) {
        // Expects a non-null entity; a null id marks an object that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ExternalPlayerSettings entity) {
        // Needed because the statement may be reused: an id left unbound after clearing is NULL,
        // not the last entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ExternalPlayerSettings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long updateKeyAfterInsert(ExternalPlayerSettings entity, long rowId) {
        entity.setId(rowId);
        // The rowid from SQLite, for example 3, becomes both the entity's id and the returned key.
        return rowId;
    }

    @Override
    public ExternalPlayerSettings readEntity(Cursor cursor, int offset) {
        return new ExternalPlayerSettings(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The quoted name must stay equal to TABLENAME; the single column matches Properties.Id.
        String sql = StringUtils.concatThree("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"external_player_settings\" (\"_id\" INTEGER PRIMARY KEY );");
        db.execSQL(sql);
    }

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @Override
    protected void readEntity(Cursor cursor, ExternalPlayerSettings entity, int offset) {
        // Only the overload that creates a new entity reads rows; filling an existing one throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity type.
        return true;
    }
}
