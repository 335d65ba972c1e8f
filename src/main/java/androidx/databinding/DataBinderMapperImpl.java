package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data-binding compiler generates it: it
 * merges the app's mapper (layout id to binding class) with the mappers that one names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sg.gov.jallelin.healthhub.DataBinderMapperImpl());
    }
}
