package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 投贴详情
 */
class PostDetailViewModel : BaseViewModel() {
}
