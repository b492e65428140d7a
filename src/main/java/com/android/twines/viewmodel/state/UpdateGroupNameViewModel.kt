/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UpdateGroupNameViewModel : BaseViewModel()
