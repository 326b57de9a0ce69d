// Stands in for greenDAO's Property (renamed), with its where-condition factories.
package unnamed;

import java.util.Collection;

public class Column extends sfb {

    public Column(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public Filter eq(Object value) {
        return new Filter(this, "=?", value);
    }

    /** eq */
    public Filter a(Object value) {
        return eq(value);
    }

    /** gt */
    public Filter b(Object value) {
        return new Filter(this, ">?", value);
    }

    /** notIn */
    public Filter a(Collection<?> values) {
        StringBuilder marks = new StringBuilder(" NOT IN (");
        for (int i = 0; i < values.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return new Filter(this, marks.append(')').toString(), values.toArray());
    }
}
