package androidx.databinding;

/** The class DataBindingUtil instantiates by name; generated code looks like this. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cysalia.DataBinderMapperImpl());
    }
}
