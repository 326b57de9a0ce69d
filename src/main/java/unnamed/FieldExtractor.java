package unnamed;

public final class FieldExtractor implements ValueMapper {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(Object parent) {
        // Throws ClassCastException unless parent is an EmptyListHolder.
        return ((EmptyListHolder) parent).items;
    }

    private FieldExtractor() {
    }
}
