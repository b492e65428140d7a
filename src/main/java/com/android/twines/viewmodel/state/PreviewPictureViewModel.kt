/*
 * An empty view model for picture preview, with no state of its own.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PreviewPictureViewModel : BaseViewModel() {
}
