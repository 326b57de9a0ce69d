// Stands in for greenDAO's AbstractDao (obfuscated): the SQLite work shared by every DAO.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class nfb<T, K> {
    /** config */
    public final DaoConfig a;
    /** db */
    public final Database b;
    /** statements */
    public final Statements f;
    /** session */
    public final pfb g;

    public nfb(DaoConfig config, pfb session) {
        a = config;
        b = config.a;
        f = new Statements();
        g = session;
    }

    public abstract T readEntity(Cursor cursor, int offset);

    public abstract K readKey(Cursor cursor, int offset);

    public abstract K getKey(T entity);

    public abstract boolean hasKey(T entity);

    public abstract void bindValues(SQLiteStatement stmt, T entity);

    public abstract void bindValues(DatabaseStatement stmt, T entity);

    public abstract K updateKeyAfterInsert(T entity, long rowId);

    public void attachEntity(T entity) {
    }

    /** loadAllAndCloseCursor */
    public List<T> a(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T entity = readEntity(cursor, 0);
                attachEntity(entity);
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** queryBuilder */
    public Lfb<T> e() {
        return new Lfb<>(this);
    }

    /** queryBuilder */
    public Lfb<T> a() {
        return e();
    }

    /** load: null when no row has the key */
    public T g(K key) {
        if (key == null) {
            return null;
        }
        List<T> found = a(b.a(f.c() + " WHERE " + pkColumn() + "=?", new String[]{key.toString()}));
        return found.isEmpty() ? null : found.get(0);
    }

    public List<T> loadAll() {
        return a(b.a(f.c(), null));
    }

    /** hasKey */
    public boolean e(T entity) {
        return hasKey(entity);
    }

    /** insert: returns the new row id */
    public long f(T entity) {
        SQLiteStatement stmt = b.delegate.compileStatement("INSERT INTO \"" + a.b + "\" (" + a.allColumns(false) + ") VALUES (" + a.marks() + ")");
        try {
            bindValues(new DatabaseStatement(stmt), entity);
            long rowId = stmt.executeInsert();
            if (rowId == -1) {
                throw new android.database.SQLException("Insert failed for " + a.b);
            }
            updateKeyAfterInsert(entity, rowId);
            attachEntity(entity);
            return rowId;
        } finally {
            stmt.close();
        }
    }

    /** update: rewrites the row with the entity's key */
    public void h(T entity) {
        K key = getKey(entity);
        if (key == null) {
            throw new IllegalArgumentException("Entity has no key: " + a.b);
        }
        SQLiteStatement stmt = b.delegate.compileStatement("UPDATE \"" + a.b + "\" SET " + a.allColumns(true) + " WHERE " + pkColumn() + "=?");
        try {
            bindValues(new DatabaseStatement(stmt), entity);
            stmt.bindString(a.c.size() + 1, key.toString());
            stmt.executeUpdateDelete();
            attachEntity(entity);
        } finally {
            stmt.close();
        }
    }

    /** delete */
    public void b(T entity) {
        K key = getKey(entity);
        if (key == null) {
            throw new IllegalArgumentException("Entity has no key: " + a.b);
        }
        c(key);
    }

    /** deleteByKey */
    public void c(K key) {
        b.delegate.execSQL("DELETE FROM \"" + a.b + "\" WHERE " + pkColumn() + "=?", new Object[]{key});
    }

    /** deleteAll */
    public void b() {
        b.delegate.execSQL("DELETE FROM \"" + a.b + "\"");
    }

    private String pkColumn() {
        for (sfb property : a.c) {
            if (property.d) {
                return "\"" + property.e + "\"";
            }
        }
        throw new IllegalStateException("No primary key: " + a.b);
    }

    public final class Statements {
        /** selectAll */
        public String c() {
            return "SELECT " + a.allColumns(false) + " FROM \"" + a.b + "\"";
        }
    }
}
