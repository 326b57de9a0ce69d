/*
 * Maps ChannelSettings objects to rows of the channels table for greenDAO. bindValues writes the
 * five fields into statement slots 1 to 5, and readEntity rebuilds an object from cursor columns
 * offset to offset+4. createTable declares the same columns in the same order, and Properties
 * lists them with their ordinals, which queryByProfileId uses to fetch every channel row of one
 * profile. All four must keep one order; moving a field in only one of them shifts values into the
 * wrong columns.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import unnamed.ChannelSettings;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps ChannelSettings onto channels: the player chosen for one channel of a profile.
 */
public class ChannelEntityDao extends AbstractDao<ChannelSettings, Long> {

    public static final String TABLENAME = "channels";
    public DaoSession daoSession;

    public ChannelEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, _id; an SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(ChannelSettings entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ChannelSettings entity) {
        // A null id means the object has no row key yet.
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChannelSettings entity) {
        // Statements are reused, so old bindings are cleared first. A null field then stays
        // unbound and is written as SQL NULL, which readEntity turns back into null.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long profileId = entity.profileId;
        if (profileId != null) {
            stmt.bindLong(2, profileId);
        }
        Integer number = entity.number;
        if (number != null) {
            // number and type are Integers that are widened to long when bound and read back with
            // getInt.
            stmt.bindLong(3, number);
        }
        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(4, type);
        }
        String player = entity.player;
        if (player != null) {
            stmt.bindString(5, player);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ChannelSettings entity) {
        // The generic statement is unwrapped to the Android SQLiteStatement inside it, so both
        // overloads share one binding routine.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(ChannelSettings entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's row id. Storing that id
        // gives the entity its key after the insert.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public ChannelSettings readEntity(Cursor cursor, int offset) {
        // The arguments follow the ChannelSettings constructor order: id, profileId, number, type,
        // player. Each is null when its column holds SQL NULL.
        return new ChannelSettings(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    public List<ChannelSettings> queryByProfileId(long value) {
        // Selects the rows where PROFILE_ID equals value; if none match, the list is empty. No
        // ordering is requested.
        return queryBuilder().where(Properties.ProfileId.eq(value)).list();
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so an existing table is kept as it is instead of causing
        // an error.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"channels\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"PROFILE_ID\" INTEGER,"
                + "\"NUMBER\" INTEGER,"
                + "\"TYPE\" INTEGER,"
                + "\"PLAYER\" TEXT"
                + ");");
    }

    /**
     * Ordinals 0 to 4 equal readEntity's cursor offsets and are one less than the bindValues
     * slots. Only Id is marked as the primary key, and it maps to _id.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ProfileId = new Property(1, Long.class, "profileId", false, "PROFILE_ID");
        public static final Property Number = new Property(2, Integer.class, "number", false, "NUMBER");
        public static final Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public static final Property Player = new Property(4, String.class, "player", false, "PLAYER");
    }

    @Override
    protected void readEntity(Cursor cursor, ChannelSettings entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
