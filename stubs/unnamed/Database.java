// Stands in for greenDAO's Database wrapper (renamed): holds the SQLiteDatabase the DAOs work on.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Database {
    public final SQLiteDatabase delegate;

    public Database(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** rawQuery */
    public Cursor a(String sql, String[] args) {
        return delegate.rawQuery(sql, args);
    }
}
