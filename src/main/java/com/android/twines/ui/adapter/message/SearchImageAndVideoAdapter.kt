/*
 * Shows image and video search results as a sectioned list: header rows carry a title string and
 * ordinary rows carry an image or video bean. Each media row loads its picture with Glide,
 * preferring a file on disk over the remote URL and showing a fallback drawable when loading
 * fails. Video rows also reveal the ivVideo marker and a duration label.
 */
package com.android.twines.ui.adapter.message

import com.android.twines.R
import com.android.twines.data.model.bean.message.SearchImageMessageBean
import com.android.twines.data.model.bean.message.SearchVideoMessageBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.yz.fastimage.FastImageView
import java.io.File
import java.util.ArrayList

class SearchImageAndVideoAdapter(data: ArrayList<MultiSearchImageAndVideoItem>) :
    BaseSectionQuickAdapter<MultiSearchImageAndVideoItem, BaseViewHolder>(
        R.layout.item_search_image_video_header,
        data
    ) {
    /**
     * Registers one layout for header rows and one for media rows, under the type ids the entries
     * report through getItemViewType.
     */
    init {
        addItemType(-99, R.layout.item_search_image_video_header)
        addItemType(-100, R.layout.item_search_image_video)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun convertHeader(helper: BaseViewHolder, item: MultiSearchImageAndVideoItem) {
        // Header entries must hold a String in data, or this cast fails.
        helper.setText(R.id.title, item.data as String)
    }

    override fun convert(holder: BaseViewHolder, item: MultiSearchImageAndVideoItem) {
        val iconView = holder.getView<FastImageView>(R.id.ivImage)
        if (item.data is SearchImageMessageBean) {
            // Images have no duration, so the time label and video marker are hidden. Video rows
            // show them again, which matters because row views are reused.
            holder.setGone(R.id.tvTime, true)
            holder.setGone(R.id.ivVideo, true)
            (item.data as SearchImageMessageBean).let {
                // Prefer the local thumbnail, fall back to the remote one
                val file = File(it.thumbPath)
                Glide.with(
                    context
                )
                    .load(if (file.exists()) it.thumbPath else it.thumbUrl)
                    .error(R.drawable.load_image_fail)
                    .into(iconView)
            }

        } else if (item.data is SearchVideoMessageBean) {
            holder.setGone(R.id.tvTime, false)
            holder.setGone(R.id.ivVideo, false)
            (item.data as SearchVideoMessageBean).let {
                holder.setText(R.id.tvTime, DateTimeUtil.formatSecondsTo00(it.duration))
                val file = File(it.imagePath)
                Glide.with(
                    context
                )
                    .load(if (file.exists()) it.imagePath else it.imageUrl)
                    .error(R.drawable.load_image_fail)
                    .into(iconView)
            }
        }
    }
}
