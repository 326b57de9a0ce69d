// Stands in for greenDAO's QueryBuilder (obfuscated): where-conditions joined by AND.
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Lfb<T> implements EntityQuery<T>, ProfileDataQuery<T> {
    public final nfb<T, ?> dao;
    public final List<Nfb> conditions = new ArrayList<>();
    public final List<sfb> order = new ArrayList<>();

    public Lfb(nfb<T, ?> dao) {
        this.dao = dao;
    }

    /** where */
    public Lfb<T> a(Nfb cond, Nfb... more) {
        conditions.add(cond);
        conditions.addAll(Arrays.asList(more));
        return this;
    }

    @Override
    public Lfb<T> where(Nfb cond, Nfb... more) {
        return a(cond, more);
    }

    /** orderAsc */
    public Lfb<T> orderBy(sfb... properties) {
        order.addAll(Arrays.asList(properties));
        return this;
    }

    /** list */
    public List<T> b() {
        return dao.a(query());
    }

    @Override
    public List<T> list() {
        return b();
    }

    /** unique: null when nothing matches, an error when more than one row does */
    public T c() {
        List<T> found = b();
        if (found.size() > 1) {
            throw new IllegalStateException("Expected unique result, but count was " + found.size());
        }
        return found.isEmpty() ? null : found.get(0);
    }

    public final Cursor query() {
        StringBuilder sql = new StringBuilder(dao.f.c());
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendTo(sql);
            conditions.get(i).appendValuesTo(values);
        }
        for (int i = 0; i < order.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ",").append("\"").append(order.get(i).e).append("\" ASC");
        }
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = values.get(i) == null ? null : values.get(i).toString();
        }
        return dao.b.a(sql.toString(), args);
    }
}
