package unnamed;

import org.apache.commons.vfs2.provider.FileProvider;

/**
 * A mount of the box's file system: a commons-vfs provider for a URL scheme, or a browser mounted at
 * a box path (the UPnP browser at /media/UPnP/).
 */
public class MountPoint {
    public String scheme;
    public FileProvider provider;
    public String path;
}
