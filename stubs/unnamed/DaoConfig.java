// Stands in for greenDAO's DaoConfig: table name and columns of one DAO, read from its
// TABLENAME constant and its Properties class.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DaoConfig {
    /** db */
    public final Database a;
    /** tablename */
    public final String b;
    /** properties, in ordinal order */
    public final List<sfb> c;

    public DaoConfig(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        a = db;
        try {
            b = (String) daoClass.getField("TABLENAME").get(null);
            List<sfb> properties = new ArrayList<>();
            for (Field field : Class.forName(daoClass.getName() + "$Properties").getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && sfb.class.isAssignableFrom(field.getType())) {
                    properties.add((sfb) field.get(null));
                }
            }
            Collections.sort(properties, (x, y) -> Integer.compare(x.a, y.a));
            c = Collections.unmodifiableList(properties);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not init DAOConfig", e);
        }
    }

    /** Column names in ordinal order, as a list or as "name"=? assignments. */
    public String allColumns(boolean assignments) {
        StringBuilder sb = new StringBuilder();
        for (sfb property : c) {
            sb.append(sb.length() == 0 ? "" : ",").append('"').append(property.e).append('"').append(assignments ? "=?" : "");
        }
        return sb.toString();
    }

    public String marks() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < c.size(); i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }
}
