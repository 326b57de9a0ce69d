/*
 * Persists MpvPlayerSettings in the mpv_settings table: an integer key plus nine nullable
 * settings, four stored as INTEGER flags and five as TEXT. bindValues writes each field to a fixed
 * positional parameter, readEntity reads them back from consecutive cursor columns, Properties
 * records the same order, and createTable declares the columns in that order too. All four places
 * must agree, since a field moved in only one of them would be written to or read from the wrong
 * column. The session given to the constructor is handed to each entity in attachEntity.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.MpvPlayerSettings;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.StringUtils;

public class DBMpvPlayerSettingsDao extends AbstractDao<MpvPlayerSettings, Long> {

    public static final String TABLENAME = "mpv_settings";
    /**
     * Session passed to entities in attachEntity.
     */
    public DaoSession daoSession;

    public DBMpvPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(MpvPlayerSettings entity) {
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(MpvPlayerSettings entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MpvPlayerSettings entity) {
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, MpvPlayerSettings entity) {
        // Every field is optional, so clearing first matters here: without it, any null field
        // would keep the value bound for the previous entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Flags are stored as 1 or 0; a null Boolean leaves the parameter NULL, so three states
        // survive a round trip: true, false and unset.
        Boolean hardwareDecoding = entity.getHardwareDecoding();
        if (hardwareDecoding != null) {
            stmt.bindLong(2, hardwareDecoding ? 1L : 0L);
        }

        // The parameter index is the Properties ordinal plus one: videoDebanding has ordinal 2 and
        // binds to parameter 3, and readEntity reads it from offset+2.
        String videoDebanding = entity.getVideoDebanding();
        if (videoDebanding != null) {
            stmt.bindString(3, videoDebanding);
        }

        String videoSync = entity.getVideoSync();
        if (videoSync != null) {
            stmt.bindString(4, videoSync);
        }

        Boolean videoInterpolation = entity.getVideoInterpolation();
        if (videoInterpolation != null) {
            stmt.bindLong(5, videoInterpolation ? 1L : 0L);
        }

        Boolean gpuDebug = entity.getGpuDebug();
        if (gpuDebug != null) {
            stmt.bindLong(6, gpuDebug ? 1L : 0L);
        }

        Boolean videoFastDecode = entity.getVideoFastDecode();
        if (videoFastDecode != null) {
            stmt.bindLong(7, videoFastDecode ? 1L : 0L);
        }

        String videoScale = entity.getVideoScale();
        if (videoScale != null) {
            stmt.bindString(8, videoScale);
        }

        String videoDownscale = entity.getVideoDownscale();
        if (videoDownscale != null) {
            stmt.bindString(9, videoDownscale);
        }

        // Parameter 10 is the last of the ten columns; a new field would need parameter 11, a new
        // column at the end of createTable, a Properties entry with ordinal 10 and a read at
        // offset+10.
        String videoTscale = entity.getVideoTscale();
        if (videoTscale != null) {
            stmt.bindString(10, videoTscale);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, MpvPlayerSettings entity) {
        // This binds exactly as the SQLiteStatement overload above; a change to one must be made
        // to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean hardwareDecoding = entity.getHardwareDecoding();
        if (hardwareDecoding != null) {
            stmt.bindLong(2, hardwareDecoding ? 1L : 0L);
        }

        String videoDebanding = entity.getVideoDebanding();
        if (videoDebanding != null) {
            stmt.bindString(3, videoDebanding);
        }

        String videoSync = entity.getVideoSync();
        if (videoSync != null) {
            stmt.bindString(4, videoSync);
        }

        Boolean videoInterpolation = entity.getVideoInterpolation();
        if (videoInterpolation != null) {
            stmt.bindLong(5, videoInterpolation ? 1L : 0L);
        }

        Boolean gpuDebug = entity.getGpuDebug();
        if (gpuDebug != null) {
            stmt.bindLong(6, gpuDebug ? 1L : 0L);
        }

        Boolean videoFastDecode = entity.getVideoFastDecode();
        if (videoFastDecode != null) {
            stmt.bindLong(7, videoFastDecode ? 1L : 0L);
        }

        String videoScale = entity.getVideoScale();
        if (videoScale != null) {
            stmt.bindString(8, videoScale);
        }

        String videoDownscale = entity.getVideoDownscale();
        if (videoDownscale != null) {
            stmt.bindString(9, videoDownscale);
        }

        String videoTscale = entity.getVideoTscale();
        if (videoTscale != null) {
            stmt.bindString(10, videoTscale);
        }
    }

    /**
     * The rowid SQLite assigned when id was null, for example 5, is stored on the entity and
     * returned as its key.
     */
    @Override
    public Long updateKeyAfterInsert(MpvPlayerSettings entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public MpvPlayerSettings readEntity(Cursor cursor, int offset) {
        // Cursor column offset+i matches Properties ordinal i. Flags are read as a short and
        // compared with zero, so a stored 1, or any other non-zero value, becomes true, 0 becomes
        // false, and NULL stays null.
        MpvPlayerSettings entity = new MpvPlayerSettings(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // hardwareDecoding
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoDebanding
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoSync
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // videoInterpolation
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // gpuDebug
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // videoFastDecode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // videoScale
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // videoDownscale
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)  // videoTscale
        );
        return entity;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // This column order fixes the positions the binding and reading code depend on; with
        // ifNotExists false, execSQL fails when mpv_settings already exists.
        String sql = StringUtils.concatThree("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "",
                "\"mpv_settings\" (\"_id\" INTEGER PRIMARY KEY ," +
                        "\"HARDWARE_DECODING\" INTEGER," +
                        "\"VIDEO_DEBANDING\" TEXT," +
                        "\"VIDEO_SYNC\" TEXT," +
                        "\"VIDEO_INTERPOLATION\" INTEGER," +
                        "\"GPU_DEBUG\" INTEGER," +
                        "\"VIDEO_FAST_DECODE\" INTEGER," +
                        "\"VIDEO_SCALE\" TEXT," +
                        "\"VIDEO_DOWNSCALE\" TEXT," +
                        "\"VIDEO_TSCALE\" TEXT);");
        db.execSQL(sql);
    }

    /**
     * Column names are the upper-case forms used in createTable, and ordinals follow the same
     * order.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Hardware_decoding = new Property(1, Boolean.class, "hardware_decoding", false, "HARDWARE_DECODING");
        public static final Property Video_debanding = new Property(2, String.class, "video_debanding", false, "VIDEO_DEBANDING");
        public static final Property Video_sync = new Property(3, String.class, "video_sync", false, "VIDEO_SYNC");
        public static final Property Video_interpolation = new Property(4, Boolean.class, "video_interpolation", false, "VIDEO_INTERPOLATION");
        public static final Property Gpu_debug = new Property(5, Boolean.class, "gpu_debug", false, "GPU_DEBUG");
        public static final Property Video_fast_decode = new Property(6, Boolean.class, "video_fast_decode", false, "VIDEO_FAST_DECODE");
        public static final Property Video_scale = new Property(7, String.class, "video_scale", false, "VIDEO_SCALE");
        public static final Property Video_downscale = new Property(8, String.class, "video_downscale", false, "VIDEO_DOWNSCALE");
        public static final Property Video_tscale = new Property(9, String.class, "video_tscale", false, "VIDEO_TSCALE");
    }

    @Override
    protected void readEntity(Cursor cursor, MpvPlayerSettings entity, int offset) {
        // Only the overload that creates a new entity maps rows; filling an existing instance
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for these settings.
        return true;
    }
}
