/*
 * Runs as a task that computes an InstallVectorCache snapshot for a request and passes it to a
 * callback, from either a supplied package list or one fetched at run time.
 */
package unnamed;

import java.util.List;

public final class ListDeliveryTask implements Runnable {
    public final boolean useGiven;
    public final ResultCallback callback;
    public final InstallVectorCache.Snapshot request;
    public final List items;

    /**
     * The InstallVectorCache argument is not stored.
     */
    public ListDeliveryTask(InstallVectorCache installVectorCache, boolean useGiven, ResultCallback callback, InstallVectorCache.Snapshot request, List list) {
        this.useGiven = useGiven;
        this.callback = callback;
        this.request = request;
        items = list;
    }

    @Override
    public final void run() {
        // When useGiven is false, the stored list is ignored and the installed packages are read
        // when the task runs.
        if (!useGiven) {
            List list = PackageUtils.getInstalledPackages();
            callback.onResult(InstallVectorCache.computeSnapshot(request, list));
            return;
        }
        callback.onResult(InstallVectorCache.computeSnapshot(request, items));
    }
}
