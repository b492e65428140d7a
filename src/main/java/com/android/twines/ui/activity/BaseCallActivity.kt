/*
 * Declares an empty abstract subclass of BaseActivity that passes its view-model and data-binding
 * type parameters straight through.
 */
package com.android.twines.ui.activity

import androidx.databinding.ViewDataBinding

import com.android.twines.app.base.BaseActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseCallActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
}
