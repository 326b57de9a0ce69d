/*
 * Holds one storage device's description as plain public fields, filled by a Builder whose setters
 * each return the builder for chaining. build copies every builder field into a new instance. Only
 * index, canRead, uuid, mountDir, devMountDir, devMountFileSystem and hash have setters; device,
 * vendor, osMarker, description, usb, internal and deviceType are set directly on the builder or
 * keep their defaults.
 */
package unnamed;

/**
 * A storage device: its /media mount dir, the real mount path behind it and how the box describes it.
 */
public class MountedDeviceInfo implements MountedDevice {
    public int index;
    public String device;
    public String vendor;
    public String osMarker;
    public String description;
    public boolean usb;
    public boolean internal;
    public boolean canRead;
    public int deviceType;
    public String uuid;
    public String mountDir;
    public String devMountDir;
    public String devMountFileSystem;
    public String hash;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields the caller never sets reach the built object as null, false or 0.
     */
    public static class Builder {
        public int index;
        public String device;
        public String vendor;
        public String osMarker;
        public String description;
        public boolean usb;
        public boolean internal;
        public boolean canRead;
        public int deviceType;
        public String uuid;
        public String mountDir;
        public String devMountDir;
        public String devMountFileSystem;
        public String hash;

        public Builder withIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder isCanReadFlag(boolean canRead) {
            this.canRead = canRead;
            return this;
        }

        public Builder withUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder withMountDir(String mountDir) {
            this.mountDir = mountDir;
            return this;
        }

        public Builder withDevMountDir(String devMountDir) {
            this.devMountDir = devMountDir;
            return this;
        }

        public Builder withDevMountFileSystem(String devMountFileSystem) {
            this.devMountFileSystem = devMountFileSystem;
            return this;
        }

        public Builder withHash(String hash) {
            this.hash = hash;
            return this;
        }

        /**
         * Each call makes a fresh object, so one builder can produce several independent copies,
         * and later setter calls leave copies already built unchanged.
         */
        public MountedDeviceInfo build() {
            MountedDeviceInfo info = new MountedDeviceInfo();
            info.index = index;
            info.device = device;
            info.vendor = vendor;
            info.osMarker = osMarker;
            info.description = description;
            info.usb = usb;
            info.internal = internal;
            info.canRead = canRead;
            info.deviceType = deviceType;
            info.uuid = uuid;
            info.mountDir = mountDir;
            info.devMountDir = devMountDir;
            info.devMountFileSystem = devMountFileSystem;
            info.hash = hash;
            return info;
        }
    }
}
