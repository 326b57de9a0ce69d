package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InstallVectorCache; no job reaches them): plainest form, members its callers use.
public class PackageComparator implements java.util.Comparator<Object> {
    public PackageComparator(Object history) {}

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
