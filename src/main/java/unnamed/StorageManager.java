/*
 * Builds a virtual file system that joins a fonts directory, an optional web root and detected
 * storage devices under fixed virtual paths, using the providers of the configured mount points.
 * mountFileSystem drives the setup: it registers providers, creates the vfs root, then calls
 * ensureFontsDir and scanMountedStorages. The scan runs the mount command and turns each accepted
 * line into a device through isExternalMount, createDeviceInfo and addIfNewDevice. The methods
 * that resolve paths work on the fileSystem field that mountFileSystem assigns, so it has to run
 * first.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.vfs2.FileContent;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.auth.StaticUserAuthenticator;
import org.apache.commons.vfs2.cache.DefaultFilesCache;
import org.apache.commons.vfs2.impl.DefaultFileSystemConfigBuilder;
import org.apache.commons.vfs2.impl.StandardFileSystemManager;
import org.apache.commons.vfs2.impl.VirtualFileSystem;
import org.apache.commons.vfs2.provider.DelegateFileObject;

import lombok.EqualsAndHashCode;

public class StorageManager implements StorageEngine, MountTable {

    /**
     * Each pattern must match the whole mount line, hence the leading and trailing .*; a line
     * containing /sdcard1 anywhere, in the device or the path, matches SDCARD_PATTERN.
     */
    public static final Pattern UDISK_PATTERN = Pattern.compile(".*/udisk(\\d+).*");
    public static final Pattern SDCARD_PATTERN = Pattern.compile(".*/sdcard(\\d+).*");
    public static final Pattern EMULATED_PATTERN = Pattern.compile(".*/storage/emulated/(\\d+).*");
    public final Context context;
    /**
     * Folder name under the app files directory that holds the web root; see buildWebrootPath.
     */
    public String baseDir = "";
    public VirtualFileSystem fileSystem;
    /**
     * Their non-null providers are registered in mountFileSystem, and findMountPoint searches
     * them.
     */
    public List<MountPoint> mountPoints;
    /**
     * Assigned only by mountFileSystem from the latest scan, so it stays null until a scan runs.
     */
    public List<MountedDevice> mountedDevices;

    public StorageManager(Context context, String baseDir, List<MountPoint> mountPoints) {
        this.context = context;
        this.baseDir = baseDir;
        this.mountPoints = mountPoints;
        VfsSetup.init();
    }

    /**
     * Exclusions are checked before inclusions. A line under /mnt/runtime/default/ also contains
     * "/mnt" and would otherwise be accepted. The tmpfs rejection matches on the line prefix only.
     */
    public static boolean isExternalMount(String line) {
        if (line.startsWith("tmpfs"))
            return false;

        if (line.contains("/mnt/asec"))
            return false;

        if (line.contains("/mnt/obb"))
            return false;

        if (line.contains("/mnt/runtime/read/") ||
            line.contains("/mnt/runtime/write/") ||
            line.contains("/mnt/runtime/default/"))
            return false;

        if (line.startsWith("/dev/fuse"))
            return true;

        if (line.contains("/dev/block/vold"))
            return true;

        if (line.contains("/mnt"))
            return true;

        if (line.contains("/storage"))
            return true;

        return false;
    }

    public String getWebrootPath(Context context) {
        // Example: with files dir F and baseDir app this gives F/app/webroot.
        return buildWebrootPath(context, baseDir);
    }

    public final List<MountedDevice> scanMountedStorages() {
        List<MountedDevice> devices = new ArrayList<>();

        // Devices are numbered from 1, and the index goes up only when a device is actually added,
        // so the numbers stay consecutive and name each /media/USB-n junction.
        int index = 1;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Internal storage
            String id = "00000000" + index;

            // The internal entry takes index 1, giving uuid 000000001 and hash USB-000000001-1/;
            // its devMountDir is the external storage directory, so a later mount line for the
            // same path is dropped as a duplicate.
            MountedDeviceInfo.Builder dev = MountedDeviceInfo.builder();
            dev.withIndex(index);
            dev.vendor = "Internal";
            dev.osMarker = "storage";
            dev.description = "Internal storage";
            dev.usb = false;
            dev.isCanReadFlag(true);
            dev.withUuid(id);
            // Scanned devices get /media/USB-n, but the internal entry always appears at
            // /media/usbdisk.
            dev.withMountDir("/media/usbdisk");
            dev.withDevMountDir(Environment.getExternalStorageDirectory().getPath());
            dev.withDevMountFileSystem("vfat");
            dev.withHash(String.format(Locale.getDefault(),
                    "USB-%s-%d/",
                    id,
                    index
            ));

            devices.add(dev.build());

            index++;
        }

        BufferedReader reader = null;

        try {
            String mountCmd = "mount";

            Process       process       = Runtime.getRuntime().exec(mountCmd);
            // stdout is read as the command writes it; stderr is read and discarded after it.
            reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            // An unparseable or unqueryable line yields a null device, which addIfNewDevice
            // rejects, so it leaves the index unchanged.
            for (String line; (line = reader.readLine()) != null; ) {

                if (!isExternalMount(line)) {
                    continue;
                }

                MountedDevice dev = createDeviceInfo(line, index);

                // addIfNewDevice only decides; the add happens here so that the index moves
                // together with the list.
                if (addIfNewDevice(devices, dev)) {
                    devices.add(dev);
                    index++;
                }
            }

            // drain the error output
            readStream(process.getErrorStream());
            // Waiting only after both streams are read keeps the command from blocking on a full
            // output pipe.
            process.waitFor();
        }
        catch (IOException | InterruptedException e) {
            // On failure the devices collected so far are still returned.
            AppLog.root.error(e);
        }
        finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                AppLog.root.error(e);
            }
        }

        return devices;
    }

    public DirectoryListing listChildren(String path) {
        // Needs mountFileSystem to have run, since fileSystem is only assigned there.
        DirectoryListing dirs = new DirectoryListing();

        try {
            for(FileObject f : fileSystem.resolveFile(path).getChildren()) {
                // Folders are listed by name with a trailing slash, such as docs/, and every other
                // entry as a file with its size and modification time.
                if (f.isFolder()) {
                    dirs.directories.add(
                        f.getName().getBaseName() + "/"
                    );
                } else {
                    FileContent cnt = f.getContent();

                    FileEntry fi = new FileEntry(
                        f.getName().getBaseName(),
                        cnt.getSize(),
                        cnt.getLastModifiedTime()
                    );

                    dirs.files.add(fi);
                }
            }

        } catch (FileSystemException e) {
            // A failure part way through returns the entries gathered before it, not an empty
            // listing.
            AppLog.root.error(e);
        }


        return dirs;
    }

    public final String ensureFontsDir(String fontsDir) {
        // Example: fontsDir /x gives /x/fonts, and that path is returned whether or not creating
        // or copying worked.
        String ttfPath = fontsDir + "/" + "fonts";
        File ttfDir = new File(ttfPath);

        if (!ttfDir.exists()) {
            // fonts are copied from the assets only when the directory is new
            if (ttfDir.mkdirs()) {
                try {
                    // A failure on one asset is logged and the loop moves on, so the folder can
                    // end up partly filled; because it then exists, later calls do not copy again.
                    for (String filename : context.getAssets().list("fonts")) {
                        InputStream is = null;
                        FileOutputStream os = null;
                        try {
                            is = context.getAssets().open("fonts/"+filename);
                            os = new FileOutputStream(ttfPath + "/" + filename);
                            IoUtils.copy(is, os);
                        } catch (Exception e) {
                            AppLog.root.error(e);
                        }
                        finally {
                            IoUtils.closeQuietly(is);
                            IoUtils.closeQuietly(os);
                        }
                    }
                } catch (IOException e) {
                    AppLog.root.error(e);
                }
            } else {
                AppLog.root.warn("Cannot create fonts directory %s", ttfPath);
            }
        }

        return ttfPath;
    }

    /**
     * Returns true without deleting anything when the entry is not a DelegateFileObject. Returns false when the
     * file is missing, when isWriteable() is false, when delete fails, or on FileSystemException.
     */
    public boolean deleteFile(String file) {
        try {
            FileObject f = fileSystem.resolveFile(file);

            // Only the underlying delegate file is checked and removed; any other kind of entry
            // falls through to the true result.
            if(f instanceof DelegateFileObject && ((DelegateFileObject) f).getDelegateFile() != null) {
                FileObject ff = ((DelegateFileObject) f).getDelegateFile();
                String fileName = ff.getName().getPath();

                if (!ff.exists()) {
                    AppLog.root.warn("File %s doesn't exits", fileName);
                    return false;
                }

                if (!ff.isWriteable()) {
                    AppLog.root.warn("File %s is not writeable", fileName);
                    return false;
                }

                if (!ff.delete()) {
                    AppLog.root.warn("Cannot delete file %s", fileName);
                    return false;
                }
            }
        } catch (FileSystemException e) {
            AppLog.root.error(e);
            return false;
        }

        return true;
    }

    public static String buildWebrootPath(Context context, String dir) {
        // Static so the path can be built for any dir: files dir F and dir web give F/web/webroot.
        return context.getFilesDir() + "/" + dir + "/webroot";
    }

    /**
     * Providers are registered and init() is called before the vfs root is resolved. "mounted" is
     * sent before fonts, webroot and devices are attached. Any exception skips the remaining
     * attachments, and mountedDevices keeps its previous value if the exception comes before the
     * scan.
     */
    public void mountFileSystem() {
        try {
            // A new manager and vfs root are built on every call, so each call replaces fileSystem
            // and its junctions rather than adding to them.
            StandardFileSystemManager manager = new StandardFileSystemManager();

            manager.setFilesCache(new DefaultFilesCache());

            for(MountPoint mp: mountPoints) {
                // Mount points with a null provider register nothing.
                if (mp.provider != null) manager.addProvider(mp.scheme, mp.provider);
            }

            manager.init();

            fileSystem = (VirtualFileSystem) manager.createVirtualFileSystem("vfs://").getFileSystem();

            StorageStateNotifier.notifyState(context, "mounted");

            File fontsDir = context.getFilesDir();
            // The virtual /usr/lib/fonts points at the real fonts folder, which is created and
            // filled from the assets on first use.
            fileSystem.addJunction(
                "/usr/lib/fonts",
                manager.resolveFile(ensureFontsDir(fontsDir.toString()))
            );

            File webrootDir = new File(getWebrootPath(context));

            // The web root is attached at /home/web/ only if its folder already exists; nothing
            // here creates it.
            if (webrootDir.exists()) {
                String path = webrootDir.getPath();

                fileSystem.addJunction("/home/web/",
                            manager.resolveFile(path));
            }

            mountedDevices = scanMountedStorages();

            // mount each detected device
            for(MountedDevice u : mountedDevices) {
                // Each device's real directory appears at its mountDir, such as /media/usbdisk for
                // internal storage or /media/USB-2; the cast expects each scanned entry to be a
                // MountedDeviceInfo.
                fileSystem.addJunction(((MountedDeviceInfo) u).mountDir, manager.resolveFile(((MountedDeviceInfo) u).devMountDir));
            }
        }
        catch (FileSystemException e) {
            AppLog.root.error(e);
        }
        catch (Exception e) {
            AppLog.root.error(e);
        }
    }

    /**
     * A CRLF follows every line, so a\nb becomes a\r\nb\r\n; the given stream is closed
     * afterwards, and the scan discards the text.
     */
    public static String readStream(InputStream stream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\r\n");
        }
        stream.close();

        return sb.toString();
    }

    /**
     * Returns the input path unchanged for non-delegate entries or when the lookup fails.
     */
    public String getDisplayName(String path) {
        try {
            // For an entry backed by a delegate, the delegate's own path is returned instead of
            // the virtual one.
            FileObject f = fileSystem.resolveFile(path);

            if(f instanceof DelegateFileObject && ((DelegateFileObject) f).getDelegateFile() != null) {
                return ((DelegateFileObject) f).getDelegateFile().getName().getPath();
            }
        }
        catch (FileSystemException e) {
            AppLog.root.error(e);
        }

        return path;
    }

    /**
     * Decides without adding: false for null, for a devMountDir already in oldList, or for the
     * /storage/emulated and /storage/emulated/legacy aliases once /storage/emulated/0 is listed;
     * true otherwise.
     */
    public static boolean addIfNewDevice(List<MountedDevice> oldList, MountedDevice newDev) {
        if (newDev == null)
            return false;

        boolean alreadyExists = Stream.of(oldList)
            .filter((Predicate<MountedDevice>) device -> ((MountedDeviceInfo) device).devMountDir.equals(((MountedDeviceInfo) newDev).devMountDir))
            .map(match -> true)
            .findFirst()
            .orElse(false)
            ;

        if (alreadyExists) {
            return false;
        }

        MountedDeviceInfo newInfo = (MountedDeviceInfo) newDev;

        // The alias test depends on order: an alias seen before /storage/emulated/0 is kept, and
        // the real path is still added later.
        if ("/storage/emulated/legacy".equals(newInfo.devMountDir) ||
            "/storage/emulated".equals(newInfo.devMountDir)) {
            // A match maps to false and no match falls back to true, so hasReal is true exactly
            // when the real path is absent.
            boolean hasReal = Stream.of(oldList)
                .filter((Predicate<MountedDevice>) device -> "/storage/emulated/0".equals(((MountedDeviceInfo) device).devMountDir))
                .findFirst()
                .map(mount -> false)
                .orElse(true);

            return hasReal;
        }

        return true;
    }

    public final MountedDevice createDeviceInfo(String line, int index) {
        Optional<DevInfo> parsed;

        try {
            // Parse failures are logged rather than thrown, so one bad mount line does not end the
            // scan.
            parsed = DevInfo.parse(line);
        } catch (IllegalStateException e) {
            AppLog.root.error(e);
            parsed = Optional.EMPTY;
        }

        // When no value was parsed, null is returned so that the caller skips this line.
        if (parsed.value == null) {
            AppLog.root.warn("Cannot parse info for %s", line);
            return null;
        }

        DevInfo devInfo = parsed.get();

        MountedDeviceInfo.Builder dev = new MountedDeviceInfo.Builder();

        dev.device = devInfo.device;
        dev.devMountDir = devInfo.path;
        dev.devMountFileSystem = devInfo.fileSystem;

        try // StatFs throws for entries that cannot be queried
        {
            // The StatFs object is discarded; building it only checks that the path can be
            // queried, and a failure drops the device.
            new StatFs(devInfo.path);
        } catch (IllegalArgumentException e) {
            AppLog.root.error(e);
            return null;
        }

        // Example: index 2 gives mountDir /media/USB-2, uuid 000000002 and hash USB-000000002-2/.
        dev.mountDir = "/media/USB-" + index;

        int deviceType;

        // UDISK_PATTERN is tried first, so a line matching both counts as a USB disk;
        // /dev/block/vold/179:1 on /storage/sdcard1 type vfat becomes type 3, an SD card.
        if (UDISK_PATTERN.matcher(line).matches()) {
            deviceType = 4;
        } else if (SDCARD_PATTERN.matcher(line).matches()) {
            deviceType = 3;
        } else {
            // result unused: every other entry counts as internal storage
            EMULATED_PATTERN.matcher(line).matches();
            deviceType = 0;
        }

        dev.deviceType = deviceType;

        switch (deviceType) {
            case 4:
                dev.usb = true;
                dev.vendor = "USB";
                dev.osMarker = "Disk";
                dev.description = "USB disk " + index;
                break;

            case 3:
                dev.usb = true;
                dev.vendor = "SD";
                dev.osMarker = "Card";
                dev.description = "SD card " + index;
                break;

            default:
                // Type 0 entries are flagged internal but get no osMarker, unlike the internal
                // entry built in scanMountedStorages.
                dev.internal = true;
                dev.vendor = "Internal";
                dev.description = "Internal storage";
                break;
        }

        // some fake uuid
        String uuid = dev.uuid = "00000000" + index;

        dev.index = index;
        dev.hash = String.format(Locale.getDefault(),
                "USB-%s-%d/",
                uuid,
                index
        );

        return dev.build();
    }

    public boolean registerAuthenticatedFile(String file, String url, String user, AuthParams sp) throws IOException {
        // The domain, user name and password in sp go into options used only to resolve url; the
        // resolved object is then mounted at the virtual path file.
        StaticUserAuthenticator auth = new StaticUserAuthenticator(sp.domain, sp.userName, sp.password);

        FileSystemOptions dOpts = new FileSystemOptions();

        DefaultFileSystemConfigBuilder.getInstance().setUserAuthenticator(dOpts, auth);

        VirtualFileSystem vfs = this.fileSystem;

        FileSystemManager fs = vfs.getFileSystemManager();
        FileObject df = fs.resolveFile(url, dOpts);
        this.fileSystem.addJunction(file, df);

        // Always true when nothing is thrown; resolve and junction failures surface as
        // IOException.
        return true;
    }

    /**
     * Returns false for non-delegate entries, null content, or any exception.
     */
    public boolean fileExists(String file)
    {
        try {
            VirtualFileSystem vfs = fileSystem;
            FileObject f = vfs.resolveFile(file);

            if (f instanceof DelegateFileObject) {
                FileObject fileContent = ((DelegateFileObject) f).getDelegateFile();

                // A null delegate and a delegate that does not exist both give false.
                return fileContent != null && fileContent.exists();
            }
        }
        catch (Exception e) {
            AppLog.root.error(e);
        }

        return false;
    }

    /**
     * The mount point registered at mountPath (such as the UPnP browser at /media/UPnP/), or null.
     */
    @Override
    public MountPoint findMountPoint(String mountPath) {
        for (MountPoint mp : mountPoints) {
            // Exact string comparison, so /media/UPnP without the trailing slash does not find a
            // point registered as /media/UPnP/; the first match wins.
            if (mountPath.equals(mp.path)) {
                return mp;
            }
        }
        return null;
    }

    /**
     * The non-empty elements of path below mountPath: ("/media/UPnP/", "/media/UPnP/TV/a") gives
     * [TV, a].
     */
    @Override
    public List<String> splitPath(String mountPath, String path) {
        List<String> parts = new ArrayList<>();
        // When path lacks the prefix, all of it is split: ("/media/UPnP/", "/other/x") gives
        // [other, x]. The prefix test is on plain text, not on path elements.
        String rest = path.startsWith(mountPath) ? path.substring(mountPath.length()) : path;
        for (String part : rest.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * Holds the device, mount path and file system parsed from one mount line; equality and hash
     * use all three.
     */
    @EqualsAndHashCode
    private static class DevInfo {
        public String device;
        public String path;
        public String fileSystem;

        @Override
        public String toString() {
            return "MagFileSystem.DevInfo(device=" + device + ", path=" + path + ", fileSystem=" + fileSystem + ")";
        }

        public static Optional<DevInfo> parse(String line) throws IllegalStateException {
            // Splitting on single spaces means a run of spaces yields empty tokens that shift the
            // later fields.
            String p[] = line.split(" ");

            if (p.length < 2)
                throw new IllegalStateException(
                    "[1] Cannot parse info " + line
                );

            int i = 0;

            DevInfo intInfo = new DevInfo();

            // Both mount line forms are accepted, with or without the on and type words:
            // /dev/block/vold/179:1 on /storage/sdcard1 type vfat (rw) and /dev/block/vold/179:1
            // /storage/sdcard1 vfat rw both give path /storage/sdcard1 and fileSystem vfat.
            intInfo.device = p[i++];

            if ("on".equals(p[i])) {
                i++;
            }

            // Example: dev on moves i past the last token and fails here with [2].
            if (i >= p.length)
                throw new IllegalStateException(
                    "[2] Cannot parse info " + line
                );

            intInfo.path = p[i++];

            if ("type".equals(p[i])) {
                i++;
            }

            // Example: dev on /p type ends with i at 4 and fails here with [3].
            if (i >= p.length)
                throw new IllegalStateException(
                    "[3] Cannot parse info " + line
                );

            // Tokens after the file system, such as mount options, are ignored.
            intInfo.fileSystem = p[i];

            return new Optional<DevInfo>(intInfo);
        }
    }
}
