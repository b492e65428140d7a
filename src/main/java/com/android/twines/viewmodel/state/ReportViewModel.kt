/*
 * Tracks a report form's typed character count, starting at 0, and the photos picked for it.
 */
package com.android.twines.viewmodel.state

import com.luck.picture.lib.entity.LocalMedia
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

/**
 * selectPicList is a plain list, so adding or removing photos does not notify bound views.
 */
class ReportViewModel : BaseViewModel() {
    // 字数统计
    val length: IntObservableField = IntObservableField(0)

    // 选择照片
    val selectPicList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
}
