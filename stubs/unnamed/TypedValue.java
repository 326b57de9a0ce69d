// Stands in for the UPnP stack's (Cling) typed header base: a value that a header parses from and formats to text.
package unnamed;

public abstract class TypedValue<T> {
    public T value;

    public abstract void parse(String source) throws InvalidValueException;

    public abstract String format();
}
