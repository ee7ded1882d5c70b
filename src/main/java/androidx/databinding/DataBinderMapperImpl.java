package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads, normally generated: it holds the app's mapper,
 * which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private. DataBindingUtil, in this package, creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.nortatix.cricketscore.livematchscore.DataBinderMapperImpl());
    }
}
