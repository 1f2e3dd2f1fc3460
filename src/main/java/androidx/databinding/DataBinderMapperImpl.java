package androidx.databinding;

/** The app's root binder mapper, which DataBindingUtil loads by this name (the data binding compiler's job). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evreza.hqcustomer.DataBinderMapperImpl());
    }
}
