// Stand-in for the class the data binding compiler writes per app (databinding-runtime is not served
// here): the mapper DataBindingUtil asks, which holds the app's mapper and, through it, the libraries'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Transitional: com.android.twines.DataBinderMapperImpl is added here once it is in the build.
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
