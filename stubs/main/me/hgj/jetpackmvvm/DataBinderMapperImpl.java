// Stand-in for JetpackMvvm's generated data binding mapper (not served here): none of its layouts
// is a data binding layout, so it maps none, like the adapters library's mapper.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
