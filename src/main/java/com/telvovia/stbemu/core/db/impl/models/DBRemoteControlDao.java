/*
 * Stores and loads remote controls in the remote_controls table through greenDAO, one row of id,
 * name and descriptor each. greenDAO calls bindValues to fill insert and update statements in
 * createTable's column order. It calls updateKeyAfterInsert to copy the new row id into the
 * entity, and readEntity to build an entity from a cursor row. Unlike the key DAO, this one hands
 * the DAO session to each entity it attaches.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.RemoteControl;

/**
 * Maps RemoteControl onto remote_controls, one row per input device.
 */
public class DBRemoteControlDao extends AbstractDao<RemoteControl, Long> {

    public static final String TABLENAME = "remote_controls";
    public DaoSession daoSession;

    public DBRemoteControlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(RemoteControl entity) {
        // greenDAO calls this when it attaches a loaded or inserted entity, so the RemoteControl
        // objects it manages carry this session.
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(RemoteControl entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(RemoteControl entity) {
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, RemoteControl entity) {
        // Clearing drops the previous entity's values, so a null name or descriptor goes in as SQL
        // NULL rather than stale text.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            // A null id leaves _id unbound. Because _id is an INTEGER PRIMARY KEY, SQLite then
            // assigns the row id, which updateKeyAfterInsert stores.
            stmt.bindLong(1, id);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        String descriptor = entity.descriptor;
        if (descriptor != null) {
            stmt.bindString(3, descriptor);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, RemoteControl entity) {
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(RemoteControl entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public RemoteControl readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 2 match the Properties ordinals; every column may be NULL and comes back as
        // null.
        return new RemoteControl(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails when the table already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"remote_controls\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"NAME\" TEXT,"
                + "\"DESCRIPTOR\" TEXT"
                + ");");
    }

    /**
     * These ordinals, the bindValues parameter indexes (ordinal plus one) and the createTable
     * column order must stay in step.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Descriptor = new Property(2, String.class, "descriptor", false, "DESCRIPTOR");
    }

    @Override
    protected void readEntity(Cursor cursor, RemoteControl entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
