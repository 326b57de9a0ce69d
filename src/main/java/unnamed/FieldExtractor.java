package unnamed;

public final class FieldExtractor implements ValueMapper {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(Object parent) {
        return ((pfb) parent).db;
    }

    private FieldExtractor() {
    }
}
