/*
 * Binds another user's media items. It loads each file, shows a duration overlay for videos and
 * shows a cover badge only on cover items. Unlike the own-photo adapter, it has no review or
 * public state, no edit button and no partial-update path.
 */
package com.android.twines.ui.adapter.me

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.util.TimeUtil
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.databinding.ItemOtherPicBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 他人主页照片
 */
class OtherPicAdapter : BaseQuickAdapter<UserPhotosResp, OtherPicAdapter.ItemVH>() {
    class ItemVH(val viewBinding: ItemOtherPicBinding) : RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: UserPhotosResp?) {
        /**
         * A null item leaves the holder unchanged.
         */
        val itemData = item ?: return
        holder.viewBinding.ivPhoto.setFileUrl(itemData.fileId)
        /**
         * 1 is a photo and 2 is a video. Any other type hides the video overlay, as a photo does.
         */
        when(itemData.mediaType) {
            1 -> {
                //照片
                holder.viewBinding.videoGroup.visibility = View.GONE
            }
            2 -> {
                //视频
                holder.viewBinding.videoGroup.visibility = View.VISIBLE
                holder.viewBinding.tvVideoDuration.text =
                    TimeUtil.formatSeconds(itemData.videoTime)
            }
            else -> {
                holder.viewBinding.videoGroup.visibility = View.GONE
            }
        }
        /**
         * Visibility is set in both branches, so a holder reused from a cover item does not keep
         * the badge.
         */
        if (itemData.isCover) {
            holder.viewBinding.ivState.visibility = View.VISIBLE
            holder.viewBinding.ivState.setImage("me_photo_status_cover.png")
        } else {
            holder.viewBinding.ivState.visibility = View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding =
            ItemOtherPicBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }
}
