/*
 * Accepts every name in any directory, so a listing filtered with it keeps all entries.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AcceptAllFilter implements FilenameFilter {

    public boolean accept(File dir, String name) {
        return true;
    }
}
