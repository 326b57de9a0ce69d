/*
 * Builds the smallest set of package-name prefixes from the given packages plus the application's
 * own package name. Also offers a helper that follows a throwable's cause chain to its end.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class PackageFilter {

    public final TreeSet<String> prefixes = new TreeSet<>();

    public PackageFilter(Context context, Collection<String> userPackages) {
        prefixes.clear();

        Set<String> packages = new HashSet<>();

        if (userPackages != null) {
            packages.addAll(userPackages);
        }

        if (context != null) {
            packages.add(context.getApplicationContext().getPackageName());
        }

        // Keeps only the shortest prefixes. A name already covered by a kept prefix is dropped,
        // and kept entries that start with the new name are removed, so "com.a.b" and "com.a"
        // leave only "com.a" in either order. The match is by plain string, so "com.a" also covers
        // "com.ab".
        for (String pkg : packages) {
            boolean uniquePath = true;
            for (String skipPath : new TreeSet<>(prefixes)) {
                if (pkg.startsWith(skipPath)) {
                    uniquePath = false;
                    break;
                }
                if (skipPath.startsWith(pkg)) {
                    // The loop runs over a copy, so removing from the set does not disturb it.
                    prefixes.remove(skipPath);
                }
            }
            if (uniquePath) {
                prefixes.add(pkg);
            }
        }
    }

    /**
     * Follows getCause until it returns null, and returns e itself when e has no cause; e must not
     * be null.
     */
    public Throwable getRootCause(Throwable e) {
        Throwable rootCause = e;
        while (rootCause.getCause() != null) {
            rootCause = rootCause.getCause();
        }
        return rootCause;
    }

}
