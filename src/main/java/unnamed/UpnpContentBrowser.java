package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

/**
 * Browses the UPnP devices known to the connected UPnP service and the content directories
 * of those devices, using a path whose first element names the device.
 */
public class UpnpContentBrowser extends MountPoint implements ContentBrowser {

  /**
   * Needs all four parts, with 1 or 2 digits for hours, minutes and seconds and exactly 3 digits
   * after the dot. For example "1:02:03.450" parses to 3723450 ms.
   */
  public static Pattern DURATION_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})\\.(\\d{3})");

  public ItemCache itemCache = new ItemCache();
  public ContainerCache containerCache = new ContainerCache();
  // The UPnP entry point
  public UpnpConnectionHolder provider;

  /**
   * Creates a browser that uses the UPnP service obtained from the specified
   * {@link UpnpConnectionHolder}.
   * @param provider the connection provider
   */
  public UpnpContentBrowser(UpnpConnectionHolder provider) {
    this.provider = provider;
  }

  /**
   * Static bridge to the instance method, so callers can pass the browser explicitly.
   */
  public static ObservableStream getContainerFiles2(UpnpContentBrowser browser,
                                            DeviceService service,
                                            String containerId,
                                            String[] path,
                                            int parentIndex,
                                            int maxDepth) {
    return browser.getContainerFiles2(service, containerId, path, parentIndex, maxDepth);
  }

  /**
   * Static accessor for the container cache of the given browser.
   */
  public static ContainerCache getContainerCache(UpnpContentBrowser browser) {
    return browser.containerCache;
  }

  public static ItemCache getItemCache(UpnpContentBrowser browser) {
    return browser.itemCache;
  }

  /**
   * Lists the known devices when {@code path} is empty, otherwise browses the content directory
   * of the device named by the first element of {@code path}.
   * @param path the path to the container
   * @return the folders/files found below the specified path
   */
  @Override
  public ObservableStream<? extends BrowseEntry> browse(String[] path) {
    // An empty path, or an empty first element, lists the devices. Both caches are cleared when
    // browse is called, not when the result is subscribed.
    if (path.length == 0 || path[0].isEmpty()) {
      itemCache.clear();
      containerCache.clear();
      // The service is looked up at subscription time, so a missing service is reported through
      // onError.
      return ObservableStream.create((ChannelOnSubscribe<BrowseNode>) subscriber -> {
        AndroidUpnpServiceImpl.Binder upnpService = getUpnpService();
        if (upnpService == null) {
          subscriber.onError(new IllegalStateException("UPnpService not available!"));
          return;
        }

        ItemStream.of(
            ((UpnpRegistry) ((AndroidUpnpServiceImpl.Binder) upnpService).getRegistry()).getRemoteDevices())
            .peek(device -> {
              Object[] logArgs = {device};
            })
            .map((java.util.function.Function<RemoteUpnpDevice, FolderNode>) device -> {
              FolderNode item = itemFromFab(device);
              return item;
            })
            .forEach((Consumer<FolderNode>) subscriber::onNext);
        subscriber.onComplete();
      });
    }
    else {
      Object[] logArgs = {TextUtils.join("/", path)};
      final String devicePath = path[0];
      // Here the service is looked up at call time, and an error channel is returned at once when
      // it is missing.
      AndroidUpnpServiceImpl.Binder upnpService = getUpnpService();
      if (upnpService == null) {
        return ObservableStream.error(new IllegalStateException("UPnP service is NULL"));
      }
      // The device is matched by an exact, case-sensitive comparison of its friendly name with the
      // first path element.
      return ObservableStream.fromIterable(
          ((UpnpRegistry) ((AndroidUpnpServiceImpl.Binder) upnpService).getRegistry()).getRemoteDevices())         // For all remote devices...
          // Keep only the device named by the first path element
          .filter((RxPredicate<RemoteUpnpDevice>) input -> devicePath.equals(input.details.friendlyName))
          // Resolve devices list to list of services
          .flatMap((SingleResultFunction) (SingleResultFunction<RemoteUpnpDevice, ChannelSource>) input -> ObservableStream.fromIterable(input.getServices()))
          // Keep only the ContentDirectory service
          .filter((RxPredicate<RemoteDeviceService>) input -> input.serviceType.type.equals("ContentDirectory"))
          // Check if we already know the content of this path
          .flatMap((SingleResultFunction) (SingleResultFunction<RemoteDeviceService, ChannelSource>) input -> {
            // The key is the whole path joined with "/", for example {"TV","Music"} gives
            // "TV/Music". On a miss, browsing starts at root container "0" with parentIndex 0. On
            // a hit, it starts at the cached container with parentIndex set to the last index.
            String key = joinPath(path, path.length - 1);
            BrowseNode item = itemCache.get(key);
            if (item == null) {
              // Ask the service
              return getContainerFiles2(input, "0", path, 0, 3);
            } else {
              Object[] itemLogArgs = {item.toString(), key};
              // Ask the container
              return getContainerFiles2(input, item.id, path, path.length - 1, 3);
            }
          });
    }
  }

  /**
   * Browses the direct children of the given container through the UPnP control point and
   * emits the results.
   */
  public final ObservableStream<BrowseNode> getContainerFiles2(DeviceService service,
                                                       String containerId,
                                                       String[] path,
                                                       int parentIndex,
                                                       int maxDepth) {

    final String requestKey = "getContainerFiles(" + service + ", " + containerId + ", " + joinPath(path, path.length - 1) + "," + parentIndex + "," + maxDepth + ")" ;
    final AndroidUpnpServiceImpl.Binder serviceConnection = getUpnpService();

    // The connection is checked now, but the control point is fetched only on subscription.
    if (serviceConnection == null) {
      return ObservableStream.error(new IllegalStateException("IPnP service is NULL"));
    }

    return ObservableStream.create((ChannelOnSubscribe<BrowseNode>) emitter -> {
      UpnpControlPoint javaService = ((AndroidUpnpServiceImpl.Binder) serviceConnection).getControlPoint();
      UpnpControlPointImpl brokerService = (UpnpControlPointImpl) javaService;

      brokerService.execute(new ContainerBrowseCallback(this,
          service, containerId,
          BrowseMode.DIRECT_CHILDREN, emitter,
          parentIndex, path, maxDepth, service));
    });
  }

  /**
   * Joins elements 0 through lastIndex inclusive. For example ({"a","b","c"}, 1) gives "a/b". A
   * lastIndex of -1 gives "", and a lastIndex at or beyond the length throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String joinPath(String[] path, int lastIndex) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i <= lastIndex; i++) {
      builder.append(path[i]);
      if (i < lastIndex) builder.append("/");
    }
    return builder.toString();
  }

  /**
   * The title is the folder's name, the element of the /media/UPnP/ paths that lead to it.
   */
  public static FolderNode itemFromSdb(MediaContainer sdb) {
    return new FolderNode(sdb.id, null,
        sdb.title,
        sdb.parentId);
  }

  /**
   * Device nodes carry no container id, only the device UDN and friendly name.
   */
  public static FolderNode itemFromFab(UpnpDevice fab) {
    return new FolderNode(null, fab.identity.udn.value,
        fab.details.friendlyName);
  }

  /**
   * The title is the item's name, as the /media/UPnP/ paths name it. Each resource becomes an
   * entry, under the item's name, whose parentId is the item's parentId, not the item id.
   */
  public static ContainerNode containerFrom(MediaItem container) {
    ContainerNode containerEntry = new ContainerNode(container.id, null,
        container.title,
        container.parentId);
    for (MediaResource fromEntry : container.resources) {
      FileInfo toEntry = new FileInfo();
      toEntry.size = fromEntry.getSize();
      toEntry.bitrate = fromEntry.getBitrate();
      toEntry.protection = fromEntry.protection;
      toEntry.duration = durationToMilliSeconds(fromEntry.getDuration());
      toEntry.protocolInfo = fromEntry.protocolInfo;
      toEntry.resolution = fromEntry.resolution;
      toEntry.importUri = fromEntry.importUri;
      toEntry.colorDepth = fromEntry.colorDepth;
      toEntry.sampleFrequency = fromEntry.getSampleFrequency();
      toEntry.bitsPerSample = fromEntry.getBitsPerSample();
      String _fromEntry = fromEntry.value;
      String _toEntry = _fromEntry != null ? _fromEntry : "";
      toEntry.url = _toEntry;
      toEntry.title = container.title;
      toEntry.parentId = container.parentId;
      containerEntry.children.add(toEntry);
    }
    return containerEntry;
  }

  // Parses "h:mm:ss.mmm" into milliseconds, 0 if the format does not match
  private static long durationToMilliSeconds(String duration) {
    long milliseconds = 0;

    Matcher durationFormat = DURATION_PATTERN.matcher(duration != null ? duration : "");
    if (durationFormat.matches()) {
      String hours = durationFormat.group(1);
      if (hours != null) {
        milliseconds += Integer.parseInt(hours) * 60 * 60 * 1000;
      }
      String minutes = durationFormat.group(2);
      if (minutes != null) {
        milliseconds += Integer.parseInt(minutes)* 1000 * 60;
      }
      String seconds = durationFormat.group(3);
      if (seconds != null) {
        milliseconds += Integer.parseInt(seconds)* 1000;
      }
      String millies = durationFormat.group(4);
      if (millies != null) {
        milliseconds += Integer.parseInt(millies);
      }
    }

    return milliseconds;
  }

  @Override
  public BrowseContainer getCachedContainer(String containerName) {
    ContainerNode cachedContainer = containerCache.get(containerName);
    return cachedContainer;
  }

  /**
   * Throws ClassCastException unless the provider is an UpnpServiceConnection.
   */
  public final AndroidUpnpServiceImpl.Binder getUpnpService() {
    return (AndroidUpnpServiceImpl.Binder) ((UpnpServiceConnection) provider).binder;
  }

  /**
   * Caches the containers built from media items by request key.
   */
  class ContainerCache extends BaseCache<ContainerNode> {

    /**
     * Replaces any container already stored under the same key.
     */
    public ContainerNode loadContainer(String requestKey, MediaItem sdkContainer) {
      ContainerNode container = containerFrom(sdkContainer);
      lruCache.put(requestKey, container);
      Object[] logArgs = {requestKey, container.toString()};

      return container;
    }
  }

  class ItemCache extends BaseCache<FolderNode> {
    public FolderNode loadItem(String requestKey, MediaContainer sdkItem) {
      FolderNode item = itemFromSdb(sdkItem);
      lruCache.put(requestKey, item);
      Object[] logArgs = {requestKey, item.toString()};

      return item;
    }
  }

  /**
   * At most 50 entries per cache; the least recently used entry is evicted first.
   */
  class BaseCache<T extends BrowseNode>{
    public LruCache<String, T> lruCache;

    public BaseCache() {
      lruCache = new LruCache<>(50);
    }

    public T get(String key) {
      return lruCache.get(key);
    }

    public void clear() {
      lruCache.evictAll();
    }
  }
}
