package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 扫一扫
 */
class ScanQRCodeViewModel : BaseViewModel() {

}
