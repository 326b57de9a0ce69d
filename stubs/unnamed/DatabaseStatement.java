// Stands in for greenDAO's DatabaseStatement (renamed): holds a compiled SQLiteStatement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class DatabaseStatement {
    public final SQLiteStatement delegate;

    public DatabaseStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
