// Stand-in for hongyang's TagAdapter (not served here): written from the app's calls.
package com.zhy.view.flowlayout

import android.view.View

abstract class TagAdapter<T>(private val data: List<T>) {
    /** The positions shown selected when the tags are (re)built. */
    var selectedList: IntArray = IntArray(0)
        @JvmName("assignSelectedList") set(value) {
            field = value
            notifyDataChanged()
        }

    @JvmField
    var onChanged: Runnable? = null

    abstract fun getView(parent: FlowLayout, position: Int, t: T): View

    fun getCount(): Int = data.size

    fun getItem(position: Int): T = data[position]

    fun setSelectedList(vararg positions: Int) {
        selectedList = positions
    }

    /** Rebuilds the tag views of the TagFlowLayout showing this adapter. */
    fun notifyDataChanged() {
        onChanged?.run()
    }
}
