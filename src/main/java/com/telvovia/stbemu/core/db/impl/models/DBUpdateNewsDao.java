/*
 * Stores and loads update news texts in the update_news table through greenDAO. Each row carries
 * the owning update's id in UPDATE_ID, plus LANG and TEXT strings. The link is a plain nullable
 * column with no foreign key in createTable. bindValues, readEntity and Properties share one
 * column order: _id, UPDATE_ID, LANG, TEXT. After greenDAO inserts an entity, updateKeyAfterInsert
 * copies the new row id into it.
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
import unnamed.UpdateNewsRecord;

/**
 * Maps UpdateNewsRecord onto update_news: the news text of an update in one language.
 */
public class DBUpdateNewsDao extends AbstractDao<UpdateNewsRecord, Long> {

    public static final String TABLENAME = "update_news";
    public DaoSession daoSession;

    public DBUpdateNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(UpdateNewsRecord entity) {
        // Returns null for a null entity.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(UpdateNewsRecord entity) {
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, UpdateNewsRecord entity) {
        // Clears leftovers from the previous bind, so skipped null fields end up as SQL NULL.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long updateId = entity.updateId;
        if (updateId != null) {
            // Bound at index 2 because UPDATE_ID is the second column; a null updateId leaves the
            // row tied to no update.
            stmt.bindLong(2, updateId);
        }
        String lang = entity.lang;
        if (lang != null) {
            stmt.bindString(3, lang);
        }
        String text = entity.text;
        if (text != null) {
            stmt.bindString(4, text);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, UpdateNewsRecord entity) {
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(UpdateNewsRecord entity, long rowId) {
        // rowId comes from the insert; storing it lets a later update or delete of this entity
        // reach the same row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public UpdateNewsRecord readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 3 follow the column order, and every column is read with a null check.
        return new UpdateNewsRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails when update_news already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"update_news\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"UPDATE_ID\" INTEGER,"
                + "\"LANG\" TEXT,"
                + "\"TEXT\" TEXT"
                + ");");
    }

    /**
     * Ordinals 0 to 3 must match the cursor offsets and, plus one, the bind indexes.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UpdateId = new Property(1, Long.class, "updateId", false, "UPDATE_ID");
        public static final Property Lang = new Property(2, String.class, "lang", false, "LANG");
        public static final Property Text = new Property(3, String.class, "text", false, "TEXT");
    }

    @Override
    protected void readEntity(Cursor cursor, UpdateNewsRecord entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
