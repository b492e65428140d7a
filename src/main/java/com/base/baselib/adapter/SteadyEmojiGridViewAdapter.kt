/*
 * Backs a grid of image cells from a list of strings. Count, item and id all come straight from
 * the list position. getView reuses the recycled view when it is a FastImageView, otherwise builds
 * a new one, then sets its image from the string at that position.
 */
package com.base.baselib.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import com.yz.fastimage.FastImageView

//常用表情网格：每格一张按名字加载的表情图
class SteadyEmojiGridViewAdapter(private val context: Context?, private val list: List<String>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): String = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? FastImageView ?: FastImageView(context).apply {
            // Each cell is 36dp square converted to pixels, so at density 2.0 it is 72 by 72. The
            // size is set only on newly made views; recycled views keep theirs.
            val size = (36 * resources.displayMetrics.density).toInt()
            layoutParams = AbsListView.LayoutParams(size, size)
        }
        view.setImage(list[position])
        return view
    }
}
