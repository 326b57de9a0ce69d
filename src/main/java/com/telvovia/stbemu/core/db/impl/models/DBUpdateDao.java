/*
 * Stores and loads records of available updates in the updates table through greenDAO. The ten
 * columns after _id are nullable and map one to one to UpdateRecord fields. bindValues binds each
 * non-null field at its 1-based position, and readEntity reads the fields back from the cursor
 * offset greenDAO passes. updateKeyAfterInsert writes the id SQLite assigned into the entity. A
 * new column has to be added to createTable, Properties, bindValues and readEntity together, at
 * the same position in each.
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
import unnamed.UpdateRecord;

/**
 * Maps UpdateRecord onto updates: one update offered by the update server.
 */
public class DBUpdateDao extends AbstractDao<UpdateRecord, Long> {

    public static final String TABLENAME = "updates";
    public DaoSession daoSession;

    public DBUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The column at offset is _id; NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(UpdateRecord entity) {
        // A null entity gives a null key.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(UpdateRecord entity) {
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, UpdateRecord entity) {
        // Null fields are skipped rather than bound, so without clearing they would keep the
        // values bound for the previous record.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long version_id = entity.version_id;
        if (version_id != null) {
            // Parameter n holds Properties ordinal n-1: version_id is ordinal 1 and so parameter
            // 2.
            stmt.bindLong(2, version_id);
        }
        Boolean installed = entity.installed;
        if (installed != null) {
            // true goes in as 1 and false as 0; null leaves the column NULL, which is distinct
            // from false.
            stmt.bindLong(3, installed ? 1L : 0L);
        }
        String download_key = entity.download_key;
        if (download_key != null) {
            stmt.bindString(4, download_key);
        }
        String flavor = entity.flavor;
        if (flavor != null) {
            stmt.bindString(5, flavor);
        }
        String platforms = entity.platforms;
        if (platforms != null) {
            stmt.bindString(6, platforms);
        }
        Long size = entity.size;
        if (size != null) {
            // size is bound as a 64-bit integer, so values beyond the int range keep their full
            // width.
            stmt.bindLong(7, size);
        }
        String hash = entity.hash;
        if (hash != null) {
            stmt.bindString(8, hash);
        }
        Integer version_code = entity.version_code;
        if (version_code != null) {
            // The Integer is widened to long for bindLong and narrowed back by getInt in
            // readEntity.
            stmt.bindLong(9, version_code);
        }
        String version_name = entity.version_name;
        if (version_name != null) {
            stmt.bindString(10, version_name);
        }
        Boolean is_ignored = entity.is_ignored;
        if (is_ignored != null) {
            // Uses the same 1/0/NULL encoding as installed.
            stmt.bindLong(11, is_ignored ? 1L : 0L);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, UpdateRecord entity) {
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(UpdateRecord entity, long rowId) {
        // Writing the row id back makes hasKey true afterwards, so a later save updates this row
        // instead of inserting another.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public UpdateRecord readEntity(Cursor cursor, int offset) {
        // The eleven cursor reads run in ordinal order. The two flags use getShort != 0, so any
        // nonzero value, 2 for example, reads as true.
        return new UpdateRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0,
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0
        );
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // This column order fixes the parameter indexes in bindValues and the offsets in
        // readEntity.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"updates\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"VERSION_ID\" INTEGER,"
                + "\"INSTALLED\" INTEGER,"
                + "\"DOWNLOAD_KEY\" TEXT,"
                + "\"FLAVOR\" TEXT,"
                + "\"PLATFORMS\" TEXT,"
                + "\"SIZE\" INTEGER,"
                + "\"HASH\" TEXT,"
                + "\"VERSION_CODE\" INTEGER,"
                + "\"VERSION_NAME\" TEXT,"
                + "\"IS_IGNORED\" INTEGER"
                + ");");
    }

    /**
     * Query conditions built from these properties name columns by their column name, while reads
     * and binds rely on the ordinals.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Version_id = new Property(1, Long.class, "version_id", false, "VERSION_ID");
        public static final Property Installed = new Property(2, Boolean.class, "installed", false, "INSTALLED");
        public static final Property Download_key = new Property(3, String.class, "download_key", false, "DOWNLOAD_KEY");
        public static final Property Flavor = new Property(4, String.class, "flavor", false, "FLAVOR");
        public static final Property Platforms = new Property(5, String.class, "platforms", false, "PLATFORMS");
        public static final Property Size = new Property(6, Long.class, "size", false, "SIZE");
        public static final Property Hash = new Property(7, String.class, "hash", false, "HASH");
        public static final Property Version_code = new Property(8, Integer.class, "version_code", false, "VERSION_CODE");
        public static final Property Version_name = new Property(9, String.class, "version_name", false, "VERSION_NAME");
        public static final Property Is_ignored = new Property(10, Boolean.class, "is_ignored", false, "IS_IGNORED");
    }

    @Override
    protected void readEntity(Cursor cursor, UpdateRecord entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
