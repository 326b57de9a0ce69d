// Stands in for greenDAO's WhereCondition (obfuscated).
package unnamed;

import java.util.List;

public interface Nfb {
    void appendTo(StringBuilder sql);

    void appendValuesTo(List<Object> values);
}
