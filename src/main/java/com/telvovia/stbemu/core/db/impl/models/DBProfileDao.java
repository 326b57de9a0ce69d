/*
 * Lets greenDAO store Profile objects in the profiles table, which has 75 columns per row.
 * bindValues writes the field with ordinal n into statement slot n+1, and readEntity reads it from
 * cursor column offset+n, passing all 75 values to the Profile constructor in one fixed order.
 * createTable declares the columns in that order, and Properties gives each one its ordinal, 0 to
 * 74. attachEntity gives loaded and inserted profiles the DAO's session. created_by_user is the
 * only primitive field and the only NOT NULL column; every other field may be null and round-trips
 * as SQL NULL.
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
import unnamed.Profile;

/**
 * Maps Profile onto the profiles table, one column per field, in the order of its constructor.
 */
public class DBProfileDao extends AbstractDao<Profile, Long> {

    public static final String TABLENAME = "profiles";
    /**
     * This is the session that attachEntity hands to each profile.
     */
    public DaoSession daoSession;

    public DBProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(Profile entity) {
        // greenDAO calls this hook for profiles it loads or inserts, so every such profile holds
        // the session this DAO was built with.
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, which is _id; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(Profile entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Profile entity) {
        // A null id means the profile has no row yet.
        return entity.id != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Profile entity) {
        // Clears bindings left on a reused statement. Every nullable field that is null then stays
        // unbound and is written as SQL NULL.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            // The slot is the ordinal plus one: _id has ordinal 0 and goes to slot 1, and
            // use_browser_redirection has ordinal 74 and goes to slot 75.
            stmt.bindLong(1, id);
        }
        String uuid = entity.uuid;
        if (uuid != null) {
            // uuid is stored as TEXT alongside the numeric _id; nothing in this table makes it
            // unique.
            stmt.bindString(2, uuid);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(3, name);
        }
        String stb_model = entity.stb_model;
        if (stb_model != null) {
            stmt.bindString(4, stb_model);
        }
        String portal_url = entity.portal_url;
        if (portal_url != null) {
            // The two portal URLs are in slots 5 and 7. is_internal_portal, between them in slot
            // 6, is a Boolean stored as 1 or 0.
            stmt.bindString(5, portal_url);
        }
        Boolean is_internal_portal = entity.is_internal_portal;
        if (is_internal_portal != null) {
            // A Boolean is bound as 1L or 0L and read back with getShort(...) != 0, so 1 gives
            // true, 0 gives false, and NULL gives null.
            stmt.bindLong(6, is_internal_portal ? 1L : 0L);
        }
        String internal_portal_url = entity.internal_portal_url;
        if (internal_portal_url != null) {
            stmt.bindString(7, internal_portal_url);
        }
        String display_resolution = entity.display_resolution;
        if (display_resolution != null) {
            // display_resolution and video_resolution are TEXT in slots 8 and 9. They are stored
            // as strings and never parsed here.
            stmt.bindString(8, display_resolution);
        }
        String video_resolution = entity.video_resolution;
        if (video_resolution != null) {
            stmt.bindString(9, video_resolution);
        }
        String mac_address = entity.mac_address;
        if (mac_address != null) {
            // The identity strings in slots 10 to 14 (mac_address, serial_number, user_agent,
            // language and device_id) are stored exactly as given, with no format check.
            stmt.bindString(10, mac_address);
        }
        String serial_number = entity.serial_number;
        if (serial_number != null) {
            stmt.bindString(11, serial_number);
        }
        String user_agent = entity.user_agent;
        if (user_agent != null) {
            stmt.bindString(12, user_agent);
        }
        String language = entity.language;
        if (language != null) {
            stmt.bindString(13, language);
        }
        String device_id = entity.device_id;
        if (device_id != null) {
            stmt.bindString(14, device_id);
        }
        Boolean use_mac_based_device_id = entity.use_mac_based_device_id;
        if (use_mac_based_device_id != null) {
            // use_mac_based_device_id (slot 15) and send_device_id (slot 17) are flags on either
            // side of device_id_seed, the text in slot 16.
            stmt.bindLong(15, use_mac_based_device_id ? 1L : 0L);
        }
        String device_id_seed = entity.device_id_seed;
        if (device_id_seed != null) {
            stmt.bindString(16, device_id_seed);
        }
        Boolean send_device_id = entity.send_device_id;
        if (send_device_id != null) {
            stmt.bindLong(17, send_device_id ? 1L : 0L);
        }
        String timezone = entity.timezone;
        if (timezone != null) {
            // timezone is TEXT in slot 18 and is read back from offset+17.
            stmt.bindString(18, timezone);
        }
        String firmware_player_engine_ver = entity.firmware_player_engine_ver;
        if (firmware_player_engine_ver != null) {
            // The three firmware version strings take slots 19 to 21 and are read from offset+18
            // to offset+20.
            stmt.bindString(19, firmware_player_engine_ver);
        }
        String firmware_js_api_ver = entity.firmware_js_api_ver;
        if (firmware_js_api_ver != null) {
            stmt.bindString(20, firmware_js_api_ver);
        }
        String firmware_stb_api_ver = entity.firmware_stb_api_ver;
        if (firmware_stb_api_ver != null) {
            stmt.bindString(21, firmware_stb_api_ver);
        }
        String image_version = entity.image_version;
        if (image_version != null) {
            // The image version, description and date are all TEXT in slots 22 to 24. The date is
            // kept as a string, not a timestamp, so it is never converted.
            stmt.bindString(22, image_version);
        }
        String image_description = entity.image_description;
        if (image_description != null) {
            stmt.bindString(23, image_description);
        }
        String image_date = entity.image_date;
        if (image_date != null) {
            stmt.bindString(24, image_date);
        }
        String hardware_vendor = entity.hardware_vendor;
        if (hardware_vendor != null) {
            // hardware_vendor and hardware_version take slots 25 and 26, both as TEXT.
            stmt.bindString(25, hardware_vendor);
        }
        String hardware_version = entity.hardware_version;
        if (hardware_version != null) {
            stmt.bindString(26, hardware_version);
        }
        Boolean udpxy_enabled = entity.udpxy_enabled;
        if (udpxy_enabled != null) {
            // udpxy_enabled (slot 27) and udpxy_url (slot 28) are separate columns, so a URL can
            // be stored while the flag is false or null.
            stmt.bindLong(27, udpxy_enabled ? 1L : 0L);
        }
        String udpxy_url = entity.udpxy_url;
        if (udpxy_url != null) {
            stmt.bindString(28, udpxy_url);
        }
        String overwrite_stream_protocol = entity.overwrite_stream_protocol;
        if (overwrite_stream_protocol != null) {
            // overwrite_stream_protocol is TEXT in slot 29 and is read back with getString at
            // offset+28.
            stmt.bindString(29, overwrite_stream_protocol);
        }
        Boolean use_http_proxy = entity.use_http_proxy;
        if (use_http_proxy != null) {
            // use_http_proxy (slot 30) is stored apart from proxy_host and proxy_port, and each of
            // the three round-trips on its own.
            stmt.bindLong(30, use_http_proxy ? 1L : 0L);
        }
        String proxy_host = entity.proxy_host;
        if (proxy_host != null) {
            stmt.bindString(31, proxy_host);
        }
        Integer proxy_port = entity.proxy_port;
        if (proxy_port != null) {
            // proxy_port is an Integer widened to long when bound. readEntity gets it back with
            // getInt from offset+31.
            stmt.bindLong(32, proxy_port);
        }
        Boolean web_proxy_enabled = entity.web_proxy_enabled;
        if (web_proxy_enabled != null) {
            // web_proxy_enabled (slot 33) and web_proxy_conn_name (slot 34) follow the same
            // pattern: a flag and a text column stored independently.
            stmt.bindLong(33, web_proxy_enabled ? 1L : 0L);
        }
        String web_proxy_conn_name = entity.web_proxy_conn_name;
        if (web_proxy_conn_name != null) {
            stmt.bindString(34, web_proxy_conn_name);
        }
        Boolean limit_max_connections = entity.limit_max_connections;
        if (limit_max_connections != null) {
            stmt.bindLong(35, limit_max_connections ? 1L : 0L);
        }
        Integer generic_connections_limit = entity.generic_connections_limit;
        if (generic_connections_limit != null) {
            // The two connection limits in slots 36 and 37 are stored whether or not
            // limit_max_connections in slot 35 is set.
            stmt.bindLong(36, generic_connections_limit);
        }
        Integer ajax_connections_limit = entity.ajax_connections_limit;
        if (ajax_connections_limit != null) {
            stmt.bindLong(37, ajax_connections_limit);
        }
        Boolean use_alternative_web_view_scale_method = entity.use_alternative_web_view_scale_method;
        if (use_alternative_web_view_scale_method != null) {
            // Slots 38 to 43 hold six consecutive Boolean flags, read back at offset+37 to
            // offset+42. Because all six use getShort, a shift within this run would go unnoticed
            // until the values were wrong.
            stmt.bindLong(38, use_alternative_web_view_scale_method ? 1L : 0L);
        }
        Boolean allow_emulator_ua_detection = entity.allow_emulator_ua_detection;
        if (allow_emulator_ua_detection != null) {
            stmt.bindLong(39, allow_emulator_ua_detection ? 1L : 0L);
        }
        Boolean fix_background_color = entity.fix_background_color;
        if (fix_background_color != null) {
            stmt.bindLong(40, fix_background_color ? 1L : 0L);
        }
        Boolean fix_local_file_scheme = entity.fix_local_file_scheme;
        if (fix_local_file_scheme != null) {
            stmt.bindLong(41, fix_local_file_scheme ? 1L : 0L);
        }
        Boolean fix_ajax = entity.fix_ajax;
        if (fix_ajax != null) {
            stmt.bindLong(42, fix_ajax ? 1L : 0L);
        }
        Boolean use_custom_user_agent = entity.use_custom_user_agent;
        if (use_custom_user_agent != null) {
            stmt.bindLong(43, use_custom_user_agent ? 1L : 0L);
        }
        String custom_user_agent = entity.custom_user_agent;
        if (custom_user_agent != null) {
            // custom_user_agent is stored even when use_custom_user_agent (slot 43) is false; each
            // column keeps its own value.
            stmt.bindString(44, custom_user_agent);
        }
        Boolean external_player_send_key_event = entity.external_player_send_key_event;
        if (external_player_send_key_event != null) {
            // The four external-player key flags fill slots 45 to 48 in this order: key, back,
            // exit, ok. readEntity reads them at offset+44 to offset+47 in the same order.
            stmt.bindLong(45, external_player_send_key_event ? 1L : 0L);
        }
        Boolean external_player_send_back_key_event = entity.external_player_send_back_key_event;
        if (external_player_send_back_key_event != null) {
            stmt.bindLong(46, external_player_send_back_key_event ? 1L : 0L);
        }
        Boolean external_player_send_exit_key_event = entity.external_player_send_exit_key_event;
        if (external_player_send_exit_key_event != null) {
            stmt.bindLong(47, external_player_send_exit_key_event ? 1L : 0L);
        }
        Boolean external_player_send_ok_key_event = entity.external_player_send_ok_key_event;
        if (external_player_send_ok_key_event != null) {
            stmt.bindLong(48, external_player_send_ok_key_event ? 1L : 0L);
        }
        String ntp_server = entity.ntp_server;
        if (ntp_server != null) {
            // ntp_server is TEXT in slot 49.
            stmt.bindString(49, ntp_server);
        }
        Integer lang_subtitles = entity.lang_subtitles;
        if (lang_subtitles != null) {
            // lang_subtitles and lang_audiotracks are Integers in slots 50 and 52, with
            // subtitles_on in slot 51 between them. Both are read with getInt, so swapping their
            // positions in readEntity would exchange the values without any error.
            stmt.bindLong(50, lang_subtitles);
        }
        Boolean subtitles_on = entity.subtitles_on;
        if (subtitles_on != null) {
            stmt.bindLong(51, subtitles_on ? 1L : 0L);
        }
        Integer lang_audiotracks = entity.lang_audiotracks;
        if (lang_audiotracks != null) {
            stmt.bindLong(52, lang_audiotracks);
        }
        String playlist_charset = entity.playlist_charset;
        if (playlist_charset != null) {
            // playlist_charset is TEXT in slot 53. front_panel and timeshift_enabled follow as
            // flags in slots 54 and 55.
            stmt.bindString(53, playlist_charset);
        }
        Boolean front_panel = entity.front_panel;
        if (front_panel != null) {
            stmt.bindLong(54, front_panel ? 1L : 0L);
        }
        Boolean timeshift_enabled = entity.timeshift_enabled;
        if (timeshift_enabled != null) {
            stmt.bindLong(55, timeshift_enabled ? 1L : 0L);
        }
        String timeshift_path = entity.timeshift_path;
        if (timeshift_path != null) {
            // timeshift_path, weather_place and stb_internal_config are TEXT in slots 56 to 58.
            stmt.bindString(56, timeshift_path);
        }
        String weather_place = entity.weather_place;
        if (weather_place != null) {
            stmt.bindString(57, weather_place);
        }
        String stb_internal_config = entity.stb_internal_config;
        if (stb_internal_config != null) {
            stmt.bindString(58, stb_internal_config);
        }
        Long video_resume_time = entity.video_resume_time;
        if (video_resume_time != null) {
            // video_resume_time is the only Long field besides _id. It is bound in slot 59 and
            // read with getLong at offset+58.
            stmt.bindLong(59, video_resume_time);
        }
        String mac_seed_net_interface = entity.mac_seed_net_interface;
        if (mac_seed_net_interface != null) {
            stmt.bindString(60, mac_seed_net_interface);
        }
        String tasks_data = entity.tasks_data;
        if (tasks_data != null) {
            // tasks_data and screenshot are TEXT in slots 61 and 62; their content format is set
            // by the code that writes them.
            stmt.bindString(61, tasks_data);
        }
        String screenshot = entity.screenshot;
        if (screenshot != null) {
            stmt.bindString(62, screenshot);
        }
        Boolean use_extended_mag_api = entity.use_extended_mag_api;
        if (use_extended_mag_api != null) {
            // use_extended_mag_api is a flag in slot 63, read back at offset+62.
            stmt.bindLong(63, use_extended_mag_api ? 1L : 0L);
        }
        String firmware = entity.firmware;
        if (firmware != null) {
            // firmware (slot 64) and media_player (slot 65) are strings, and
            // media_player_per_channel (slot 66) is the Boolean beside them.
            stmt.bindString(64, firmware);
        }
        String media_player = entity.media_player;
        if (media_player != null) {
            stmt.bindString(65, media_player);
        }
        Boolean media_player_per_channel = entity.media_player_per_channel;
        if (media_player_per_channel != null) {
            stmt.bindLong(66, media_player_per_channel ? 1L : 0L);
        }
        Boolean show_player_name = entity.show_player_name;
        if (show_player_name != null) {
            // show_player_name is a flag in slot 67.
            stmt.bindLong(67, show_player_name ? 1L : 0L);
        }
        String device_id2 = entity.device_id2;
        if (device_id2 != null) {
            // device_id2 and device_signature are TEXT in slots 68 and 69, and
            // device_custom_dev_id2 in slot 70 is a Boolean flag.
            stmt.bindString(68, device_id2);
        }
        String device_signature = entity.device_signature;
        if (device_signature != null) {
            stmt.bindString(69, device_signature);
        }
        Boolean device_custom_dev_id2 = entity.device_custom_dev_id2;
        if (device_custom_dev_id2 != null) {
            stmt.bindLong(70, device_custom_dev_id2 ? 1L : 0L);
        }
        Boolean use_alt_stalker_auth_dialog = entity.use_alt_stalker_auth_dialog;
        if (use_alt_stalker_auth_dialog != null) {
            // use_alt_stalker_auth_dialog is a flag in slot 71.
            stmt.bindLong(71, use_alt_stalker_auth_dialog ? 1L : 0L);
        }
        String apply_css_patches = entity.apply_css_patches;
        if (apply_css_patches != null) {
            // apply_css_patches is a string, not a flag, so it is stored as TEXT in slot 72.
            stmt.bindString(72, apply_css_patches);
        }
        // created_by_user is a primitive boolean, so it has no null check: slot 73 always gets 1
        // or 0 and never NULL, which matches the NOT NULL column.
        stmt.bindLong(73, entity.created_by_user ? 1L : 0L);
        Boolean enable_ministra_compatibility = entity.enable_ministra_compatibility;
        if (enable_ministra_compatibility != null) {
            // enable_ministra_compatibility (slot 74) and use_browser_redirection (slot 75) are
            // the last two nullable flags; slot 75 is the final column in createTable.
            stmt.bindLong(74, enable_ministra_compatibility ? 1L : 0L);
        }
        Boolean use_browser_redirection = entity.use_browser_redirection;
        if (use_browser_redirection != null) {
            stmt.bindLong(75, use_browser_redirection ? 1L : 0L);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Profile entity) {
        // Unwraps the generic statement to the Android SQLiteStatement, so both overloads share
        // the binding routine above.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long updateKeyAfterInsert(Profile entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, which aliases SQLite's rowid, so the row id returned by the
        // insert becomes the profile's id.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Profile readEntity(Cursor cursor, int offset) {
        // The 75 arguments are positional, from offset+0 to offset+74, in the order of the Profile
        // constructor. For example, with offset 0, column 31 holds PROXY_PORT and becomes the 32nd
        // argument through getInt, and a NULL there gives a null Integer. Only offset+72
        // (created_by_user) skips the isNull check, because its column is NOT NULL and it yields a
        // plain boolean.
        return new Profile(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0,
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0,
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
                cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0,
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18),
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19),
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23),
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24),
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25),
                cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0,
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27),
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28),
                cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0,
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30),
                cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31),
                cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0,
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33),
                cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0,
                cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35),
                cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36),
                cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0,
                cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0,
                cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0,
                cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0,
                cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0,
                cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0,
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43),
                cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0,
                cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0,
                cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0,
                cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0,
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48),
                cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49),
                cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0,
                cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51),
                cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52),
                cursor.isNull(offset + 53) ? null : cursor.getShort(offset + 53) != 0,
                cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0,
                cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55),
                cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56),
                cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57),
                cursor.isNull(offset + 58) ? null : cursor.getLong(offset + 58),
                cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59),
                cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60),
                cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61),
                cursor.isNull(offset + 62) ? null : cursor.getShort(offset + 62) != 0,
                cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63),
                cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64),
                cursor.isNull(offset + 65) ? null : cursor.getShort(offset + 65) != 0,
                cursor.isNull(offset + 66) ? null : cursor.getShort(offset + 66) != 0,
                cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67),
                cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68),
                cursor.isNull(offset + 69) ? null : cursor.getShort(offset + 69) != 0,
                cursor.isNull(offset + 70) ? null : cursor.getShort(offset + 70) != 0,
                cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71),
                cursor.getShort(offset + 72) != 0,
                cursor.isNull(offset + 73) ? null : cursor.getShort(offset + 73) != 0,
                cursor.isNull(offset + 74) ? null : cursor.getShort(offset + 74) != 0
        );
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The columns are declared in slot order, and every column except _id and CREATED_BY_USER
        // accepts NULL. With ifNotExists set, an existing table is kept as it is, even if it has
        // fewer columns than are listed here.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"profiles\" ("
                + "\"_id\" INTEGER PRIMARY KEY,"
                + "\"UUID\" TEXT,"
                + "\"NAME\" TEXT,"
                + "\"STB_MODEL\" TEXT,"
                + "\"PORTAL_URL\" TEXT,"
                + "\"IS_INTERNAL_PORTAL\" INTEGER,"
                + "\"INTERNAL_PORTAL_URL\" TEXT,"
                + "\"DISPLAY_RESOLUTION\" TEXT,"
                + "\"VIDEO_RESOLUTION\" TEXT,"
                + "\"MAC_ADDRESS\" TEXT,"
                + "\"SERIAL_NUMBER\" TEXT,"
                + "\"USER_AGENT\" TEXT,"
                + "\"LANGUAGE\" TEXT,"
                + "\"DEVICE_ID\" TEXT,"
                + "\"USE_MAC_BASED_DEVICE_ID\" INTEGER,"
                + "\"DEVICE_ID_SEED\" TEXT,"
                + "\"SEND_DEVICE_ID\" INTEGER,"
                + "\"TIMEZONE\" TEXT,"
                + "\"FIRMWARE_PLAYER_ENGINE_VER\" TEXT,"
                + "\"FIRMWARE_JS_API_VER\" TEXT,"
                + "\"FIRMWARE_STB_API_VER\" TEXT,"
                + "\"IMAGE_VERSION\" TEXT,"
                + "\"IMAGE_DESCRIPTION\" TEXT,"
                + "\"IMAGE_DATE\" TEXT,"
                + "\"HARDWARE_VENDOR\" TEXT,"
                + "\"HARDWARE_VERSION\" TEXT,"
                + "\"UDPXY_ENABLED\" INTEGER,"
                + "\"UDPXY_URL\" TEXT,"
                + "\"OVERWRITE_STREAM_PROTOCOL\" TEXT,"
                + "\"USE_HTTP_PROXY\" INTEGER,"
                + "\"PROXY_HOST\" TEXT,"
                + "\"PROXY_PORT\" INTEGER,"
                + "\"WEB_PROXY_ENABLED\" INTEGER,"
                + "\"WEB_PROXY_CONN_NAME\" TEXT,"
                + "\"LIMIT_MAX_CONNECTIONS\" INTEGER,"
                + "\"GENERIC_CONNECTIONS_LIMIT\" INTEGER,"
                + "\"AJAX_CONNECTIONS_LIMIT\" INTEGER,"
                + "\"USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD\" INTEGER,"
                + "\"ALLOW_EMULATOR_UA_DETECTION\" INTEGER,"
                + "\"FIX_BACKGROUND_COLOR\" INTEGER,"
                + "\"FIX_LOCAL_FILE_SCHEME\" INTEGER,"
                + "\"FIX_AJAX\" INTEGER,"
                + "\"USE_CUSTOM_USER_AGENT\" INTEGER,"
                + "\"CUSTOM_USER_AGENT\" TEXT,"
                + "\"EXTERNAL_PLAYER_SEND_KEY_EVENT\" INTEGER,"
                + "\"EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT\" INTEGER,"
                + "\"EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT\" INTEGER,"
                + "\"EXTERNAL_PLAYER_SEND_OK_KEY_EVENT\" INTEGER,"
                + "\"NTP_SERVER\" TEXT,"
                + "\"LANG_SUBTITLES\" INTEGER,"
                + "\"SUBTITLES_ON\" INTEGER,"
                + "\"LANG_AUDIOTRACKS\" INTEGER,"
                + "\"PLAYLIST_CHARSET\" TEXT,"
                + "\"FRONT_PANEL\" INTEGER,"
                + "\"TIMESHIFT_ENABLED\" INTEGER,"
                + "\"TIMESHIFT_PATH\" TEXT,"
                + "\"WEATHER_PLACE\" TEXT,"
                + "\"STB_INTERNAL_CONFIG\" TEXT,"
                + "\"VIDEO_RESUME_TIME\" INTEGER,"
                + "\"MAC_SEED_NET_INTERFACE\" TEXT,"
                + "\"TASKS_DATA\" TEXT,"
                + "\"SCREENSHOT\" TEXT,"
                + "\"USE_EXTENDED_MAG_API\" INTEGER,"
                + "\"FIRMWARE\" TEXT,"
                + "\"MEDIA_PLAYER\" TEXT,"
                + "\"MEDIA_PLAYER_PER_CHANNEL\" INTEGER,"
                + "\"SHOW_PLAYER_NAME\" INTEGER,"
                + "\"DEVICE_ID2\" TEXT,"
                + "\"DEVICE_SIGNATURE\" TEXT,"
                + "\"DEVICE_CUSTOM_DEV_ID2\" INTEGER,"
                + "\"USE_ALT_STALKER_AUTH_DIALOG\" INTEGER,"
                + "\"APPLY_CSS_PATCHES\" TEXT,"
                + "\"CREATED_BY_USER\" INTEGER NOT NULL,"
                + "\"ENABLE_MINISTRA_COMPATIBILITY\" INTEGER,"
                + "\"USE_BROWSER_REDIRECTION\" INTEGER"
                + ");");
    }

    /**
     * Ordinals 0 to 74 must equal readEntity's cursor offsets and be one less than the bindValues
     * slots, because greenDAO builds property queries from these positions.
     */
    public static class Properties {
        /**
         * Id is the only property marked as the primary key, and its column is named _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Stb_model = new Property(3, String.class, "stb_model", false, "STB_MODEL");
        public static final Property Portal_url = new Property(4, String.class, "portal_url", false, "PORTAL_URL");
        public static final Property Is_internal_portal = new Property(5, Boolean.class, "is_internal_portal", false, "IS_INTERNAL_PORTAL");
        public static final Property Internal_portal_url = new Property(6, String.class, "internal_portal_url", false, "INTERNAL_PORTAL_URL");
        public static final Property Display_resolution = new Property(7, String.class, "display_resolution", false, "DISPLAY_RESOLUTION");
        public static final Property Video_resolution = new Property(8, String.class, "video_resolution", false, "VIDEO_RESOLUTION");
        public static final Property Mac_address = new Property(9, String.class, "mac_address", false, "MAC_ADDRESS");
        public static final Property Serial_number = new Property(10, String.class, "serial_number", false, "SERIAL_NUMBER");
        public static final Property User_agent = new Property(11, String.class, "user_agent", false, "USER_AGENT");
        public static final Property Language = new Property(12, String.class, "language", false, "LANGUAGE");
        public static final Property Device_id = new Property(13, String.class, "device_id", false, "DEVICE_ID");
        public static final Property Use_mac_based_device_id = new Property(14, Boolean.class, "use_mac_based_device_id", false, "USE_MAC_BASED_DEVICE_ID");
        public static final Property Device_id_seed = new Property(15, String.class, "device_id_seed", false, "DEVICE_ID_SEED");
        public static final Property Send_device_id = new Property(16, Boolean.class, "send_device_id", false, "SEND_DEVICE_ID");
        public static final Property Timezone = new Property(17, String.class, "timezone", false, "TIMEZONE");
        public static final Property Firmware_player_engine_ver = new Property(18, String.class, "firmware_player_engine_ver", false, "FIRMWARE_PLAYER_ENGINE_VER");
        public static final Property Firmware_js_api_ver = new Property(19, String.class, "firmware_js_api_ver", false, "FIRMWARE_JS_API_VER");
        public static final Property Firmware_stb_api_ver = new Property(20, String.class, "firmware_stb_api_ver", false, "FIRMWARE_STB_API_VER");
        public static final Property Image_version = new Property(21, String.class, "image_version", false, "IMAGE_VERSION");
        public static final Property Image_description = new Property(22, String.class, "image_description", false, "IMAGE_DESCRIPTION");
        public static final Property Image_date = new Property(23, String.class, "image_date", false, "IMAGE_DATE");
        public static final Property Hardware_vendor = new Property(24, String.class, "hardware_vendor", false, "HARDWARE_VENDOR");
        public static final Property Hardware_version = new Property(25, String.class, "hardware_version", false, "HARDWARE_VERSION");
        public static final Property Udpxy_enabled = new Property(26, Boolean.class, "udpxy_enabled", false, "UDPXY_ENABLED");
        public static final Property Udpxy_url = new Property(27, String.class, "udpxy_url", false, "UDPXY_URL");
        public static final Property Overwrite_stream_protocol = new Property(28, String.class, "overwrite_stream_protocol", false, "OVERWRITE_STREAM_PROTOCOL");
        public static final Property Use_http_proxy = new Property(29, Boolean.class, "use_http_proxy", false, "USE_HTTP_PROXY");
        public static final Property Proxy_host = new Property(30, String.class, "proxy_host", false, "PROXY_HOST");
        /**
         * The Integer.class properties are read with getInt: the proxy port, the two connection
         * limits, and the subtitle and audio-track language values.
         */
        public static final Property Proxy_port = new Property(31, Integer.class, "proxy_port", false, "PROXY_PORT");
        public static final Property Web_proxy_enabled = new Property(32, Boolean.class, "web_proxy_enabled", false, "WEB_PROXY_ENABLED");
        public static final Property Web_proxy_conn_name = new Property(33, String.class, "web_proxy_conn_name", false, "WEB_PROXY_CONN_NAME");
        public static final Property Limit_max_connections = new Property(34, Boolean.class, "limit_max_connections", false, "LIMIT_MAX_CONNECTIONS");
        public static final Property Generic_connections_limit = new Property(35, Integer.class, "generic_connections_limit", false, "GENERIC_CONNECTIONS_LIMIT");
        public static final Property Ajax_connections_limit = new Property(36, Integer.class, "ajax_connections_limit", false, "AJAX_CONNECTIONS_LIMIT");
        public static final Property Use_alternative_web_view_scale_method = new Property(37, Boolean.class, "use_alternative_web_view_scale_method", false, "USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD");
        public static final Property Allow_emulator_ua_detection = new Property(38, Boolean.class, "allow_emulator_ua_detection", false, "ALLOW_EMULATOR_UA_DETECTION");
        public static final Property Fix_background_color = new Property(39, Boolean.class, "fix_background_color", false, "FIX_BACKGROUND_COLOR");
        public static final Property Fix_local_file_scheme = new Property(40, Boolean.class, "fix_local_file_scheme", false, "FIX_LOCAL_FILE_SCHEME");
        public static final Property Fix_ajax = new Property(41, Boolean.class, "fix_ajax", false, "FIX_AJAX");
        public static final Property Use_custom_user_agent = new Property(42, Boolean.class, "use_custom_user_agent", false, "USE_CUSTOM_USER_AGENT");
        public static final Property Custom_user_agent = new Property(43, String.class, "custom_user_agent", false, "CUSTOM_USER_AGENT");
        public static final Property External_player_send_key_event = new Property(44, Boolean.class, "external_player_send_key_event", false, "EXTERNAL_PLAYER_SEND_KEY_EVENT");
        public static final Property External_player_send_back_key_event = new Property(45, Boolean.class, "external_player_send_back_key_event", false, "EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT");
        public static final Property External_player_send_exit_key_event = new Property(46, Boolean.class, "external_player_send_exit_key_event", false, "EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT");
        public static final Property External_player_send_ok_key_event = new Property(47, Boolean.class, "external_player_send_ok_key_event", false, "EXTERNAL_PLAYER_SEND_OK_KEY_EVENT");
        public static final Property Ntp_server = new Property(48, String.class, "ntp_server", false, "NTP_SERVER");
        public static final Property Lang_subtitles = new Property(49, Integer.class, "lang_subtitles", false, "LANG_SUBTITLES");
        public static final Property Subtitles_on = new Property(50, Boolean.class, "subtitles_on", false, "SUBTITLES_ON");
        public static final Property Lang_audiotracks = new Property(51, Integer.class, "lang_audiotracks", false, "LANG_AUDIOTRACKS");
        public static final Property Playlist_charset = new Property(52, String.class, "playlist_charset", false, "PLAYLIST_CHARSET");
        public static final Property Front_panel = new Property(53, Boolean.class, "front_panel", false, "FRONT_PANEL");
        public static final Property Timeshift_enabled = new Property(54, Boolean.class, "timeshift_enabled", false, "TIMESHIFT_ENABLED");
        public static final Property Timeshift_path = new Property(55, String.class, "timeshift_path", false, "TIMESHIFT_PATH");
        public static final Property Weather_place = new Property(56, String.class, "weather_place", false, "WEATHER_PLACE");
        public static final Property Stb_internal_config = new Property(57, String.class, "stb_internal_config", false, "STB_INTERNAL_CONFIG");
        /**
         * Video_resume_time is the one Long.class property besides Id, which is why readEntity
         * uses getLong at offset+58.
         */
        public static final Property Video_resume_time = new Property(58, Long.class, "video_resume_time", false, "VIDEO_RESUME_TIME");
        public static final Property Mac_seed_net_interface = new Property(59, String.class, "mac_seed_net_interface", false, "MAC_SEED_NET_INTERFACE");
        public static final Property Tasks_data = new Property(60, String.class, "tasks_data", false, "TASKS_DATA");
        public static final Property Screenshot = new Property(61, String.class, "screenshot", false, "SCREENSHOT");
        public static final Property Use_extended_mag_api = new Property(62, Boolean.class, "use_extended_mag_api", false, "USE_EXTENDED_MAG_API");
        public static final Property Firmware = new Property(63, String.class, "firmware", false, "FIRMWARE");
        public static final Property Media_player = new Property(64, String.class, "media_player", false, "MEDIA_PLAYER");
        public static final Property Media_player_per_channel = new Property(65, Boolean.class, "media_player_per_channel", false, "MEDIA_PLAYER_PER_CHANNEL");
        public static final Property Show_player_name = new Property(66, Boolean.class, "show_player_name", false, "SHOW_PLAYER_NAME");
        public static final Property Device_id2 = new Property(67, String.class, "device_id2", false, "DEVICE_ID2");
        public static final Property Device_signature = new Property(68, String.class, "device_signature", false, "DEVICE_SIGNATURE");
        public static final Property Device_custom_dev_id2 = new Property(69, Boolean.class, "device_custom_dev_id2", false, "DEVICE_CUSTOM_DEV_ID2");
        public static final Property Use_alt_stalker_auth_dialog = new Property(70, Boolean.class, "use_alt_stalker_auth_dialog", false, "USE_ALT_STALKER_AUTH_DIALOG");
        public static final Property Apply_css_patches = new Property(71, String.class, "apply_css_patches", false, "APPLY_CSS_PATCHES");
        /**
         * This is the only property typed boolean.class instead of a wrapper, matching the
         * primitive field and the NOT NULL column.
         */
        public static final Property Created_by_user = new Property(72, boolean.class, "created_by_user", false, "CREATED_BY_USER");
        public static final Property Enable_ministra_compatibility = new Property(73, Boolean.class, "enable_ministra_compatibility", false, "ENABLE_MINISTRA_COMPATIBILITY");
        public static final Property Use_browser_redirection = new Property(74, Boolean.class, "use_browser_redirection", false, "USE_BROWSER_REDIRECTION");
    }

    @Override
    protected void readEntity(Cursor cursor, Profile entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
