package unnamed;

import android.content.Context;

/** Resolves paths against the storage path of the app settings. */
public class PathResolver {
    public final Context context;
    public final ProfileSettings settings;

    public PathResolver(Context context, ProfileSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
