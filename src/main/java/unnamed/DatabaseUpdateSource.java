package unnamed;

import android.content.Context;

/**
 * The app's updates: the news language, and downloading and installing one stored update.
 */
public interface DatabaseUpdateSource {
    String getNewsLanguage();

    void downloadUpdate(Context context, long id) throws NoStorageException;
}
