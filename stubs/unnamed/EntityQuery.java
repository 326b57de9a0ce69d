// Stands in for greenDAO's QueryBuilder under another of its names (implemented by Lfb).
package unnamed;

import java.util.List;

public interface EntityQuery<T> {
    EntityQuery<T> where(Nfb cond, Nfb... more);

    List<T> list();
}
