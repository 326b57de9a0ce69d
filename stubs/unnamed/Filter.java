// Stands in for greenDAO's PropertyCondition (renamed): "column op ?" with its values.
package unnamed;

import java.util.Date;
import java.util.List;

public class Filter implements QueryCondition {
    public final sfb property;
    public final String op;
    public final Object[] values;

    public Filter(sfb property, String op, Object... values) {
        this.property = property;
        this.op = op;
        this.values = values;
    }

    @Override
    public void appendTo(StringBuilder sql) {
        sql.append('"').append(property.e).append('"').append(op);
    }

    @Override
    public void appendValuesTo(List<Object> out) {
        for (Object value : values) {
            // stored as the DAOs bind them: booleans as 1/0, dates as milliseconds
            if (value instanceof Boolean) {
                out.add((Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                out.add(((Date) value).getTime());
            } else {
                out.add(value);
            }
        }
    }
}
