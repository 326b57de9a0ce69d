/*
 * Lets greenDAO store the app-wide settings object in the 24-column settings table. bindValues
 * writes the fields into statement slots 1 to 24, and readEntity rebuilds the object from cursor
 * columns offset to offset+23. createTable declares the same columns, and Properties names each
 * one with its ordinal. The AppSettings imported here is the entity type from the unnamed package,
 * not the settings activity. Every field is a nullable wrapper, so an unset value is stored as
 * NULL and read back as null. All four lists share one order, and a field moved in one must be
 * moved in all of them.
 */
package com.telvovia.stbemu.core.db.impl.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import unnamed.AppSettings;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps AppSettings onto settings, whose one row (id 1) holds the app settings.
 */
public class DBAppSettingsDao extends AbstractDao<AppSettings, Long> {

    public static final String TABLENAME = "settings";
    public DaoSession daoSession;

    public DBAppSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, which is _id; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(AppSettings entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(AppSettings entity) {
        // A null id means the object has no row key yet.
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, AppSettings entity) {
        // Clears bindings left on a reused statement. A null field then stays unbound and is
        // written as SQL NULL, which readEntity reads back as null, so a setting that was never
        // set stays distinct from false or 0.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            // Each slot number is the ordinal plus one. Slot 1 is _id at ordinal 0, and slot 24 is
            // NEXT_CHECK at ordinal 23.
            stmt.bindLong(1, id);
        }
        Long selected_profile_id = entity.selected_profile_id;
        if (selected_profile_id != null) {
            // Slot 2 holds a profile's _id as a plain number. The table declares no foreign key,
            // so a deleted profile's id can remain here.
            stmt.bindLong(2, selected_profile_id);
        }
        Boolean first_start = entity.first_start;
        if (first_start != null) {
            // A Boolean is stored as 1L or 0L. readEntity reads column offset+2 with getShort and
            // treats any non-zero value as true, so true, false and null each round-trip.
            stmt.bindLong(3, first_start ? 1L : 0L);
        }
        String language = entity.language;
        if (language != null) {
            stmt.bindString(4, language);
        }
        String storage_path = entity.storage_path;
        if (storage_path != null) {
            stmt.bindString(5, storage_path);
        }
        Boolean run_on_reboot = entity.run_on_reboot;
        if (run_on_reboot != null) {
            // run_on_reboot, in slot 6, follows the same 1/0 rule and is read back from cursor
            // column offset+5.
            stmt.bindLong(6, run_on_reboot ? 1L : 0L);
        }
        Boolean password_protected = entity.password_protected;
        if (password_protected != null) {
            stmt.bindLong(7, password_protected ? 1L : 0L);
        }
        String password = entity.password;
        if (password != null) {
            stmt.bindString(8, password);
        }
        String orientation = entity.orientation;
        if (orientation != null) {
            // orientation is stored as TEXT in slot 9, in whatever form the caller set; this class
            // neither checks nor parses it.
            stmt.bindString(9, orientation);
        }
        Boolean hide_ui_on_start = entity.hide_ui_on_start;
        if (hide_ui_on_start != null) {
            // hide_ui_on_start and always_show_controls, in slots 10 and 11, are separate flags
            // and are read back at offset+9 and offset+10.
            stmt.bindLong(10, hide_ui_on_start ? 1L : 0L);
        }
        Boolean always_show_controls = entity.always_show_controls;
        if (always_show_controls != null) {
            stmt.bindLong(11, always_show_controls ? 1L : 0L);
        }
        Integer hardware_acceleration_mode = entity.hardware_acceleration_mode;
        if (hardware_acceleration_mode != null) {
            // Integer fields are widened to long when bound and read back with getInt. For
            // example, hardware_acceleration_mode goes into slot 12 and comes back from offset+11.
            stmt.bindLong(12, hardware_acceleration_mode);
        }
        Boolean resume_playback_enabled = entity.resume_playback_enabled;
        if (resume_playback_enabled != null) {
            // resume_playback_enabled (slot 13) and pip_enabled (slot 14) are Boolean flags stored
            // as 1 or 0.
            stmt.bindLong(13, resume_playback_enabled ? 1L : 0L);
        }
        Boolean pip_enabled = entity.pip_enabled;
        if (pip_enabled != null) {
            stmt.bindLong(14, pip_enabled ? 1L : 0L);
        }
        Integer aspect_ratio = entity.aspect_ratio;
        if (aspect_ratio != null) {
            // The four integer codes in slots 15 to 18 (aspect ratio, display mode, keyboard mode
            // and keyboard type) are stored as given. Their meanings are defined by the code that
            // sets them.
            stmt.bindLong(15, aspect_ratio);
        }
        Integer display_mode = entity.display_mode;
        if (display_mode != null) {
            stmt.bindLong(16, display_mode);
        }
        Integer keyboard_mode = entity.keyboard_mode;
        if (keyboard_mode != null) {
            stmt.bindLong(17, keyboard_mode);
        }
        Integer keyboard_type = entity.keyboard_type;
        if (keyboard_type != null) {
            stmt.bindLong(18, keyboard_type);
        }
        Boolean update_check_enabled = entity.update_check_enabled;
        if (update_check_enabled != null) {
            // update_check_enabled and auto_update_enabled, in slots 19 and 20, are stored
            // independently of each other, so one can be true while the other is false or null.
            stmt.bindLong(19, update_check_enabled ? 1L : 0L);
        }
        Boolean auto_update_enabled = entity.auto_update_enabled;
        if (auto_update_enabled != null) {
            stmt.bindLong(20, auto_update_enabled ? 1L : 0L);
        }
        String days_to_install = entity.days_to_install;
        if (days_to_install != null) {
            // The install days and install time are TEXT in slots 21 and 22. This DAO neither
            // validates nor parses their format.
            stmt.bindString(21, days_to_install);
        }
        String time_to_install = entity.time_to_install;
        if (time_to_install != null) {
            stmt.bindString(22, time_to_install);
        }
        Long last_check_timestamp = entity.last_check_timestamp;
        if (last_check_timestamp != null) {
            // The two Long values in slots 23 and 24 round-trip unchanged through getLong; their
            // unit is set by the code that writes them.
            stmt.bindLong(23, last_check_timestamp);
        }
        Long next_check = entity.next_check;
        if (next_check != null) {
            stmt.bindLong(24, next_check);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, AppSettings entity) {
        // Unwraps the generic statement to the Android SQLiteStatement, so both overloads use the
        // single binding routine above.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(AppSettings entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, which aliases SQLite's rowid, so the row id from the insert
        // is the key and is written back into the object.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public AppSettings readEntity(Cursor cursor, int offset) {
        // The arguments are positional: the n-th comes from column offset+n, in the order of the
        // AppSettings constructor. For example, a FIRST_START of 1 gives true, 0 gives false, and
        // NULL gives null.
        return new AppSettings(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0,
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0,
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0,
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0,
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0,
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0,
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0,
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16),
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17),
                cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0,
                cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0,
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
                cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22),
                cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23)
        );
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The columns follow the bindValues slot order 1 to 24. Every column accepts NULL, and
        // only _id is the key. With ifNotExists set, an existing table is kept as it is.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"settings\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"SELECTED_PROFILE_ID\" INTEGER,"
                + "\"FIRST_START\" INTEGER,"
                + "\"LANGUAGE\" TEXT,"
                + "\"STORAGE_PATH\" TEXT,"
                + "\"RUN_ON_REBOOT\" INTEGER,"
                + "\"PASSWORD_PROTECTED\" INTEGER,"
                + "\"PASSWORD\" TEXT,"
                + "\"ORIENTATION\" TEXT,"
                + "\"HIDE_UI_ON_START\" INTEGER,"
                + "\"ALWAYS_SHOW_CONTROLS\" INTEGER,"
                + "\"HARDWARE_ACCELERATION_MODE\" INTEGER,"
                + "\"RESUME_PLAYBACK_ENABLED\" INTEGER,"
                + "\"PIP_ENABLED\" INTEGER,"
                + "\"ASPECT_RATIO\" INTEGER,"
                + "\"DISPLAY_MODE\" INTEGER,"
                + "\"KEYBOARD_MODE\" INTEGER,"
                + "\"KEYBOARD_TYPE\" INTEGER,"
                + "\"UPDATE_CHECK_ENABLED\" INTEGER,"
                + "\"AUTO_UPDATE_ENABLED\" INTEGER,"
                + "\"DAYS_TO_INSTALL\" TEXT,"
                + "\"TIME_TO_INSTALL\" TEXT,"
                + "\"LAST_CHECK_TIMESTAMP\" INTEGER,"
                + "\"NEXT_CHECK\" INTEGER"
                + ");");
    }

    /**
     * Ordinals 0 to 23 give each property's position for greenDAO queries and equal the offsets
     * used in readEntity.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Selected_profile_id = new Property(1, Long.class, "selected_profile_id", false, "SELECTED_PROFILE_ID");
        public static final Property First_start = new Property(2, Boolean.class, "first_start", false, "FIRST_START");
        public static final Property Language = new Property(3, String.class, "language", false, "LANGUAGE");
        public static final Property Storage_path = new Property(4, String.class, "storage_path", false, "STORAGE_PATH");
        public static final Property Run_on_reboot = new Property(5, Boolean.class, "run_on_reboot", false, "RUN_ON_REBOOT");
        public static final Property Password_protected = new Property(6, Boolean.class, "password_protected", false, "PASSWORD_PROTECTED");
        public static final Property Password = new Property(7, String.class, "password", false, "PASSWORD");
        public static final Property Orientation = new Property(8, String.class, "orientation", false, "ORIENTATION");
        public static final Property Hide_ui_on_start = new Property(9, Boolean.class, "hide_ui_on_start", false, "HIDE_UI_ON_START");
        public static final Property Always_show_controls = new Property(10, Boolean.class, "always_show_controls", false, "ALWAYS_SHOW_CONTROLS");
        public static final Property Hardware_acceleration_mode = new Property(11, Integer.class, "hardware_acceleration_mode", false, "HARDWARE_ACCELERATION_MODE");
        public static final Property Resume_playback_enabled = new Property(12, Boolean.class, "resume_playback_enabled", false, "RESUME_PLAYBACK_ENABLED");
        public static final Property Pip_enabled = new Property(13, Boolean.class, "pip_enabled", false, "PIP_ENABLED");
        public static final Property Aspect_ratio = new Property(14, Integer.class, "aspect_ratio", false, "ASPECT_RATIO");
        public static final Property Display_mode = new Property(15, Integer.class, "display_mode", false, "DISPLAY_MODE");
        public static final Property Keyboard_mode = new Property(16, Integer.class, "keyboard_mode", false, "KEYBOARD_MODE");
        public static final Property Keyboard_type = new Property(17, Integer.class, "keyboard_type", false, "KEYBOARD_TYPE");
        public static final Property Update_check_enabled = new Property(18, Boolean.class, "update_check_enabled", false, "UPDATE_CHECK_ENABLED");
        public static final Property Auto_update_enabled = new Property(19, Boolean.class, "auto_update_enabled", false, "AUTO_UPDATE_ENABLED");
        public static final Property Days_to_install = new Property(20, String.class, "days_to_install", false, "DAYS_TO_INSTALL");
        public static final Property Time_to_install = new Property(21, String.class, "time_to_install", false, "TIME_TO_INSTALL");
        public static final Property Last_check_timestamp = new Property(22, Long.class, "last_check_timestamp", false, "LAST_CHECK_TIMESTAMP");
        public static final Property Next_check = new Property(23, Long.class, "next_check", false, "NEXT_CHECK");
    }

    @Override
    protected void readEntity(Cursor cursor, AppSettings entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
