/*
 * Shows a caller-supplied list of MediaActionBean entries in a bubble popup attached to a view, as
 * a vertical list split by translucent white dividers. Tapping an entry passes that bean to
 * OnActionItemClickListener and then closes the popup, so the listener runs while the popup is
 * still showing.
 */
package com.android.twines.app.widget.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class MediaActionPopup(
    context: Context,
    val list: MutableList<MediaActionBean>,
    val listener: OnActionItemClickListener
) : BubbleAttachPopupView(context) {
    private val mediaActionAdapter = MediaActionAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.media_action_popup
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DefaultItemDecoration(Color.parseColor("#36ffffff")))
        recyclerView.adapter = mediaActionAdapter
        mediaActionAdapter.setNewInstance(list)
        // The position indexes the adapter data loaded from list just above, so the listener
        // receives the tapped bean itself rather than an index.
        mediaActionAdapter.setOnItemClickListener { _, _, position ->
            listener.onItemClick(mediaActionAdapter.getItem(position))
            dismiss()
        }
    }

    interface OnActionItemClickListener {
        fun onItemClick(item: MediaActionBean)
    }
}
