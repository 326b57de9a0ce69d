package unnamed;

import java.util.List;

/** The box's mount points: which one serves a path, and the path's parts below a mount. */
public interface MountTable {
    List<String> splitPath(String mountPath, String path);

    MountPoint findMountPoint(String mountPath);
}
