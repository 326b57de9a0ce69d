// Stands in for the UPnP stack's (Cling) unsigned integer value type: the number it holds.
package unnamed;

public final class LongNumber {
    public final long number;

    public LongNumber(long number) {
        this.number = number;
    }

    public LongNumber(String text) throws NumberFormatException {
        this(Long.parseLong(text));
    }
}
