/*
 * Stores and loads remote-control key mappings in the rc_keys SQLite table through greenDAO's
 * AbstractDao, which calls every overridden method here. On insert or update greenDAO calls
 * bindValues, which fills the statement parameters in the column order that createTable declares
 * and Properties numbers. After an insert, updateKeyAfterInsert copies the new row id back into
 * the entity. On query greenDAO calls readKey and readEntity with the cursor offset where this
 * table's columns start. Each row points at one remote control through the required
 * REMOTE_CONTROL_ID column, and queryByRemoteControlId lists one control's keys by that column.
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
import unnamed.RemoteKey;

/**
 * Maps RemoteKey onto rc_keys: one key mapping of a remote control.
 */
public class DBRcKeyDao extends AbstractDao<RemoteKey, Long> {

    public static final String TABLENAME = "rc_keys";
    public DaoSession daoSession;

    public DBRcKeyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is _id; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(RemoteKey entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(RemoteKey entity) {
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, RemoteKey entity) {
        // The statement is reused, and null fields below are skipped rather than bound. Clearing
        // first makes a skipped field SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            // Parameter indexes are 1-based and follow the createTable column order, so _id is 1
            // and REMOTE_CONTROL_ID is 6. A null id leaves _id unbound, and SQLite then picks the
            // row id itself because _id is an INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }
        Integer keyCode = entity.keyCode;
        if (keyCode != null) {
            stmt.bindLong(2, keyCode);
        }
        String action = entity.action;
        if (action != null) {
            stmt.bindString(3, action);
        }
        Boolean is_long_press = entity.is_long_press;
        if (is_long_press != null) {
            // Booleans go in as 1 or 0, and a null Boolean stays NULL, so the column holds three
            // states.
            stmt.bindLong(4, is_long_press ? 1L : 0L);
        }
        Boolean synced = entity.synced;
        if (synced != null) {
            stmt.bindLong(5, synced ? 1L : 0L);
        }
        // No null check is needed because remoteControlId is a primitive long, which matches the
        // NOT NULL column.
        stmt.bindLong(6, entity.remoteControlId);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, RemoteKey entity) {
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(RemoteKey entity, long rowId) {
        // rowId is the id SQLite assigned; writing it back lets later updates and deletes find
        // this row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public RemoteKey readEntity(Cursor cursor, int offset) {
        // Cursor positions offset+0 to offset+5 follow the Properties ordinals. Flags read as
        // nonzero-is-true, so a stored 1 gives true, 0 gives false and NULL gives null.
        return new RemoteKey(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0,
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0,
                cursor.getLong(offset + 5)
        );
    }

    public List<RemoteKey> queryByRemoteControlId(long value) {
        // Builds WHERE REMOTE_CONTROL_ID = value and runs it at once; a control with no keys gives
        // an empty list.
        return queryBuilder().where(Properties.RemoteControlId.eq(value)).list();
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite fails when rc_keys already exists; with true the call
        // does nothing in that case.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"rc_keys\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"KEY_CODE\" INTEGER,"
                + "\"ACTION\" TEXT,"
                + "\"IS_LONG_PRESS\" INTEGER,"
                + "\"SYNCED\" INTEGER,"
                + "\"REMOTE_CONTROL_ID\" INTEGER NOT NULL"
                + ");");
    }

    /**
     * Each Property takes an ordinal, Java type, field name, primary-key flag and column name. The
     * ordinals must match the cursor offsets in readEntity and the column order in createTable.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property KeyCode = new Property(1, Integer.class, "keyCode", false, "KEY_CODE");
        public static final Property Action = new Property(2, String.class, "action", false, "ACTION");
        public static final Property Is_long_press = new Property(3, Boolean.class, "is_long_press", false, "IS_LONG_PRESS");
        public static final Property Synced = new Property(4, Boolean.class, "synced", false, "SYNCED");
        public static final Property RemoteControlId = new Property(5, long.class, "remoteControlId", false, "REMOTE_CONTROL_ID");
    }

    @Override
    protected void readEntity(Cursor cursor, RemoteKey entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
