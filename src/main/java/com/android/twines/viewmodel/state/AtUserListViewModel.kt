package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 艾特好友列表
 */
class AtUserListViewModel:BaseViewModel()
