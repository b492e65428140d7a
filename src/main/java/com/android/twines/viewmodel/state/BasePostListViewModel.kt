package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *  公共列表
 */
open class BasePostListViewModel :BaseViewModel()
