/*
 * Bundles an Android View with a string tag into one value.
 */
package com.android.twines.data.model.bean.friend

import android.view.View

data class ViewTag( val view: View,val tag:String)
