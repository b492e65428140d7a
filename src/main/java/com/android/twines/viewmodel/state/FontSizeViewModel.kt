/*
 * Exposes two bindable font settings: whether scaling follows the system, and the scale factor.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.FloatObservableField

class FontSizeViewModel : BaseViewModel() {


    /**
     * Both fields copy CacheUtil values at construction, and nothing in this class writes them
     * back.
     */
    var fontScaleFollowSystem= BooleanObservableField(CacheUtil.fontScaleFollowSystem)

    /** 字体缩放系数*/
    var fontScale= FloatObservableField(CacheUtil.fontScale)


}
