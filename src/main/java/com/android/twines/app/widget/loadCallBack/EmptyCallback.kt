/*
 * LoadSir state whose view is inflated from the layout_empty resource.
 */
package com.android.twines.app.widget.loadCallBack

import com.android.twines.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}
