/*
 * Hands back the activity's ViewModelStore on every invocation, read from the activity at call
 * time.
 */
package com.android.twines.ui.activity.h5

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider14(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
