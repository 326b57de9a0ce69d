package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; the data-binding compiler would generate it. It hands
 * every layout to the project's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.DataBinderMapperImpl());
    }
}
