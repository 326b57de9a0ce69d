/*
 * Maps rows of the ijk_settings table, whose only column is the _id INTEGER PRIMARY KEY, to
 * IjkPlayerSettings objects via greenDAO's AbstractDao. Writes go through bindValues, which binds
 * the id at parameter 1 or leaves it NULL so SQLite assigns one, followed by updateKeyAfterInsert,
 * which stores the new rowid on the entity. Reads use readEntity and readKey at a caller-given
 * cursor offset.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.IjkPlayerSettings;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.StringUtils;

public class DBIjkPlayerSettingsDao extends AbstractDao<IjkPlayerSettings, Long> {

    public static final String TABLENAME = "ijk_settings";
    /**
     * Session given to each entity in attachEntity.
     */
    public DaoSession daoSession;

    public DBIjkPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(IjkPlayerSettings entity) {
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; NULL gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(IjkPlayerSettings entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(IjkPlayerSettings entity) {
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, IjkPlayerSettings entity) {
        // Clearing first prevents a stale id from an earlier entity staying bound on the reused
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A new entity with a null id inserts NULL, and SQLite then assigns the next rowid, for
        // example 1 in an empty table.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, IjkPlayerSettings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long updateKeyAfterInsert(IjkPlayerSettings entity, long rowId) {
        entity.setId(rowId);
        // The returned value becomes the entity's key; the id field now matches the inserted row.
        return rowId;
    }

    @Override
    public IjkPlayerSettings readEntity(Cursor cursor, int offset) {
        return new IjkPlayerSettings(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if ijk_settings already exists; the name must
        // match TABLENAME.
        String sql = StringUtils.concatThree("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"ijk_settings\" (\"_id\" INTEGER PRIMARY KEY );");
        db.execSQL(sql);
    }

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @Override
    protected void readEntity(Cursor cursor, IjkPlayerSettings entity, int offset) {
        // Reading into an existing instance is not supported; only the creating overload maps
        // rows.
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
