/*
 * Stateless singleton function that returns the value field of a ValueHolder input.
 */
package unnamed;

public final class ValueExtractor implements SingleResultFunction {
    public static final ValueExtractor INSTANCE = new ValueExtractor();
    @Override
    public final Object apply(Object input) {
        return ((ValueHolder)input).value;
    }

    private ValueExtractor()
    {
    }
}
