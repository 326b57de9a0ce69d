package unnamed;

import android.content.Context;

import java.io.File;

/** The app's session files: the contents of its cache directory. */
public class FileStoreImpl implements FileStore {
    public final Context context;

    public FileStoreImpl(Context context) {
        this.context = context;
    }

    /** Deletes everything under the cache directory, keeping the directory itself. */
    @Override
    public void clear() {
        delete(context.getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self && !file.delete()) {
            AppLog.debug("cannot delete " + file);
        }
    }
}
