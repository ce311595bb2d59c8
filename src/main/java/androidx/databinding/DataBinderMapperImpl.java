package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data-binding compiler would write it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenletia.three.DataBinderMapperImpl());
    }
}
