/*
 * Supplies tag views for a flow layout, inflating one text tag per string and styling every tag as
 * either active or greyed out. setEnable switches that style for all tags at once and asks the
 * layout to rebuild its views.
 */
package com.android.twines.ui.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.twines.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CommonTagAdapter(val context: Context, list: MutableList<String>) :
    TagAdapter<String>(list) {

    /**
     * Starts true, so tags use the active selector style until setEnable(false) is called.
     */
    private var flowEnable = true

    /**
     * A fresh view is inflated for the position on every call, and no earlier view is reused.
     */
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.sign_up_tag_view, parent,false)
        val tagText = view.findViewById<TextView>(R.id.tvText)
        tagText.text = t
        if (flowEnable) {
            tagText.setTextColor(context.getColor(R.color.color_141718))
            tagText.setBackgroundResource(R.drawable.sign_up_tag_selector)
        } else {
            tagText.setTextColor(context.getColor(R.color.text_color_bcbcbc))
            tagText.setBackgroundResource(R.drawable.bg_f2f2f2_17)
        }

        return view
    }

    /**
     * notifyDataChanged makes the flow layout call getView again, which applies the new colours
     * and backgrounds. The flag changes only the styling here.
     */
    fun setEnable(enable: Boolean) {
        flowEnable = enable
        notifyDataChanged()
    }
}
