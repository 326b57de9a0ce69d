/*
 * Runs one UPnP Browse step toward the container that path names. Each run browses containerId. If
 * path still has elements beyond parentIndex, it looks for the child folder whose title equals the
 * next element and caches it. It then starts a new browse one level deeper with maxDepth lowered
 * by one, and forwards that stream's events to the same emitter. At the last element it emits
 * every child folder and item, each cached under its joined path, and then completes.
 */
package unnamed;

/**
 * One Browse of a ContentDirectory container. While the path goes deeper than parentIndex, it
 * follows the child folder named by the next path element (caching it under its path); at the
 * path's end it emits the folders and items found (cached under their paths) and completes.
 */
public class ContainerBrowseCallback implements Runnable {
    public final UpnpContentBrowser browser;
    public final DeviceService service;
    public final String containerId;
    public final BrowseMode mode;
    public final ObservableStream.Emitter<BrowseNode> emitter;
    public final int parentIndex;
    public final String[] path;
    public final int maxDepth;

    public ContainerBrowseCallback(UpnpContentBrowser browser, DeviceService service, String containerId,
                                   BrowseMode mode, ObservableStream.Emitter<BrowseNode> emitter, int parentIndex,
                                   String[] path, int maxDepth, DeviceService actionService) {
        this.browser = browser;
        // When actionService is given, it replaces service for both the Browse call and every
        // deeper browse started from here.
        this.service = actionService != null ? actionService : service;
        this.containerId = containerId;
        this.mode = mode;
        this.emitter = emitter;
        this.parentIndex = parentIndex;
        this.path = path;
        this.maxDepth = maxDepth;
    }

    @Override
    public void run() {
        DidlContent content;
        try {
            // A failed Browse ends the whole stream with that error, and nothing is cached.
            content = ((RemoteDeviceService) service).browse(containerId, mode);
        } catch (Exception e) {
            emitter.onError(e);
            return;
        }
        String key = UpnpContentBrowser.joinPath(path, parentIndex);
        // For example, with a three-element path and parentIndex 0, the element at index 1 is
        // searched for. Only at parentIndex 2 does the code fall through to listing that
        // container's contents.
        if (parentIndex < path.length - 1) {
            String next = path[parentIndex + 1];
            for (MediaContainer container : content.containers) {
                if (next.equals(container.title)) {
                    FolderNode folder = UpnpContentBrowser.getItemCache(browser).loadItem(key + "/" + next, container);
                    // maxDepth limits how many more levels may be followed. At zero the walk stops
                    // with an error instead of starting another browse, which bounds recursion on
                    // long paths.
                    if (maxDepth <= 0) {
                        emitter.onError(new IllegalStateException("Path too deep: " + key + "/" + next));
                        return;
                    }
                    ObservableStream<BrowseNode> children =
                            UpnpContentBrowser.getContainerFiles2(browser, service, folder.id, path, parentIndex + 1, maxDepth - 1);
                    // The deeper stream's items, error and completion all go to this emitter, so
                    // the subscriber sees one flat stream.
                    children.subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
                    return;
                }
            }
            emitter.onError(new IllegalArgumentException("No folder " + next + " in " + key));
            return;
        }
        // Folders are emitted before items. The keys are built from titles, so two children with
        // the same title share one cache key.
        for (MediaContainer container : content.containers) {
            emitter.onNext(UpnpContentBrowser.getItemCache(browser).loadItem(key + "/" + container.title, container));
        }
        for (MediaItem item : content.items) {
            emitter.onNext(UpnpContentBrowser.getContainerCache(browser).loadContainer(key + "/" + item.title, item));
        }
        emitter.onComplete();
    }
}
