/*
 * Empty view model; it only inherits what BaseViewModel provides.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ActivityMoreViewModel : BaseViewModel()
