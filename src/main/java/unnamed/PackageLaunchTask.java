/*
 * Runnable that stores a package name and, when run, asks PackageUtils.launchPackage to start that
 * package.
 */
package unnamed;

public final class PackageLaunchTask implements Runnable {
    public final String packageName;

    public PackageLaunchTask(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        PackageUtils.launchPackage(this.packageName);
    }
}
