// Stand-in for TUIChat's generated data binding mapper (not served here): none of its layouts
// is a data binding layout, so it maps none, like the adapters library's mapper.
package com.tencent.qcloud.tuikit.tuichat;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
