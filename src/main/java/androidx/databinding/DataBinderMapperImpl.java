package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it hands on to the app's own mapper, which knows
 * every layout of com.oracle.singularity.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.oracle.singularity.DataBinderMapperImpl());
    }
}
