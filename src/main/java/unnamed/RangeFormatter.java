package unnamed;

/**
 * Formats a range of two ints as "from-to".
 */
public final class RangeFormatter {
    private RangeFormatter() {
    }

    public static String format(int from, int to) {
        return from + "-" + to;
    }
}
