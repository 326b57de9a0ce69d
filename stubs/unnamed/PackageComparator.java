package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class PackageComparator implements java.util.Comparator<Object> {
    public PackageComparator(Object history) {}

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
