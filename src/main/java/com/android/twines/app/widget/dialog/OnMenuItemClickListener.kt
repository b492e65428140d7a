/*
 * Callback that receives the adapter position of the tapped menu row.
 */
package com.android.twines.app.widget.dialog

interface OnMenuItemClickListener {
    fun onItemClick(position: Int)
}
