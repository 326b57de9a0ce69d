package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens the app's database file, creating or upgrading its tables.
 */
public class OpenHelper extends SQLiteOpenHelper {

    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, SessionFactory.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        upgrade(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade(db);
    }

    /**
     * Creates the tables that are missing and the settings row (id 1) if it is missing; rows
     * already there stay as they are.
     */
    public static void upgrade(SQLiteDatabase db) {
        SessionFactory.createAllTables(new StandardDatabase(db), true);
        DaoSession session = new SessionFactory(db).getSession();
        if (session.dbAppSettingsDao.load(1L) == null) {
            AppSettings settings = new AppSettings();
            settings.id = 1L;
            session.dbAppSettingsDao.insert(settings);
        }
    }
}
