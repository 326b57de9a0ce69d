// Stands in for greenDAO's Property (obfuscated): a column of an entity table.
package unnamed;

public class sfb {
    public final int a;
    public final Class<?> b;
    /** The entity's Java field name. */
    public final String c;
    public final boolean d;
    /** The column name. */
    public final String e;

    public sfb(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        a = ordinal;
        b = type;
        c = name;
        d = primaryKey;
        e = columnName;
    }
}
