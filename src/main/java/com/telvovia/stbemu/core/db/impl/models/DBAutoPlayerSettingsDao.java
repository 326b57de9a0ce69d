/*
 * Maps rows of the auto_settings table, which holds only an integer primary key, to
 * AutoPlayerSettings objects for greenDAO's AbstractDao. The base class drives the methods here:
 * bindValues fills an insert statement, updateKeyAfterInsert copies the rowid SQLite assigned back
 * into the entity, and readEntity and readKey rebuild objects and keys from a cursor starting at a
 * given column offset. createTable must run before any of these.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.AutoPlayerSettings;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.StringUtils;

public class DBAutoPlayerSettingsDao extends AbstractDao<AutoPlayerSettings, Long> {

    public static final String TABLENAME = "auto_settings";
    /**
     * Session passed to each entity in attachEntity so the entity can reach it later.
     */
    public DaoSession daoSession;

    public DBAutoPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(AutoPlayerSettings entity) {
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 relative to the entity's first cursor column is _id; a NULL there gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(AutoPlayerSettings entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AutoPlayerSettings entity) {
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, AutoPlayerSettings entity) {
        // The statement may be reused for several entities, so clearing first makes an unset id
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, so SQLite picks the rowid for the INTEGER PRIMARY KEY column; the
        // first insert into an empty table, for example, gets 1, which updateKeyAfterInsert then
        // stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, AutoPlayerSettings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long updateKeyAfterInsert(AutoPlayerSettings entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public AutoPlayerSettings readEntity(Cursor cursor, int offset) {
        return new AutoPlayerSettings(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The quoted table name must stay equal to TABLENAME; with ifNotExists false, execSQL
        // fails when the table already exists.
        String sql = StringUtils.concatThree("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"auto_settings\" (\"_id\" INTEGER PRIMARY KEY );");
        db.execSQL(sql);
    }

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @Override
    protected void readEntity(Cursor cursor, AutoPlayerSettings entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
