/*
 * Trims a directory to at most maxFiles entries by deleting files from the front of the
 * comparator's order, and returns how many remain.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

public final class FileCleaner {

    public static final FilenameFilter defaultFilter = new AcceptAllFilter();

    public static int trimFiles(File directory, int maxFiles, Comparator<File> comparator) {
        return trimFiles(directory, defaultFilter, maxFiles, comparator);
    }

    public static int trimFiles(File directory, FilenameFilter filenameFilter, int maxFiles,
                                Comparator<File> comparator) {
        File[] files = directory.listFiles(filenameFilter);
        // listFiles gives null when the path is not a directory or cannot be read; that case
        // reports 0 files left.
        if (files == null) {

            return 0;
        }
        int currentFileCount = files.length;
        Arrays.sort(files, comparator);
        for (File file : files) {
            if (currentFileCount <= maxFiles) {
                break;
            }
            file.delete();
            // The count drops whether or not delete succeeds. With 7 files and maxFiles 5, the
            // first two sorted files are deleted and 5 is returned.
            currentFileCount--;
        }
        return currentFileCount;
    }
}
