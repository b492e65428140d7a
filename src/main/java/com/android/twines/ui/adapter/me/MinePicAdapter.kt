/*
 * Binds the user's own media items. Videos get a duration overlay, and each item gets a status
 * icon and an edit button chosen from its review, cover and public flags. A full bind sets the
 * media overlay, loads the file and sets the state. A bind that carries String payloads also
 * re-runs the state step alone, so callers can refresh the status with a payload notify without
 * treating the item as new.
 */
package com.android.twines.ui.adapter.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.util.TimeUtil
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.databinding.ItemMinePicBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 个人主页照片
 */
class MinePicAdapter : BaseQuickAdapter<UserPhotosResp, MinePicAdapter.ItemVH>() {
    /**
     * Keeps the inflated binding, so binds reach the child views directly.
     */
    class ItemVH(val viewBinding: ItemMinePicBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: UserPhotosResp?) {
        /**
         * A null item leaves the holder exactly as it was.
         */
        val itemData = item ?: return
        /**
         * 1 is a photo and 2 is a video. Any other value is handled like a photo, with the video
         * overlay hidden.
         */
        when(itemData.mediaType) {
            1 -> {
                //照片
                holder.viewBinding.videoGroup.visibility = View.GONE
            }
            2 -> {
                //视频
                holder.viewBinding.videoGroup.visibility = View.VISIBLE
                // videoTime is in seconds and is formatted by TimeUtil.formatSeconds.
                holder.viewBinding.tvVideoDuration.text = TimeUtil.formatSeconds(itemData.videoTime)
            }
            else -> {
                holder.viewBinding.videoGroup.visibility = View.GONE
            }
        }

        holder.viewBinding.ivPhoto.setFileUrl(itemData.fileId)
        setViewState(itemData, holder)
    }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: UserPhotosResp?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        val itemData = item ?: return
        // Any String payload triggers the state redraw, whatever its content. Other payload types
        // are ignored here, and two String payloads redraw it twice.
        payloads.forEach {
            if (it is String) {
                setViewState(itemData, holder)
            }
        }
    }

    private fun setViewState(itemData: UserPhotosResp, holder: ItemVH) {
        // The checks run in order. An unreviewed item shows the pending icon even if it is a cover
        // or public. Only reviewed items reach the cover check, where the edit button is hidden.
        // Public and private items both keep the edit button.
        if (!itemData.isReview) {
            //待审核
            holder.viewBinding.ivState.setImage("me_photo_status_check.png")
            holder.viewBinding.ivEditPhoto.visibility = View.VISIBLE
        } else {
            if (itemData.isCover) {
                holder.viewBinding.ivState.setImage("me_photo_status_cover.png")
                holder.viewBinding.ivEditPhoto.visibility = View.GONE
            } else {
                if (itemData.isPublic) {
                    holder.viewBinding.ivState.setImage("me_photo_status_public.png")
                    holder.viewBinding.ivEditPhoto.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.ivState.setImage("me_photo_private.png")
                    holder.viewBinding.ivEditPhoto.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding =
            ItemMinePicBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }
}
