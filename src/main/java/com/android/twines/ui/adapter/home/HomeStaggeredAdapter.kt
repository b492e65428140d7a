/*
 * Renders the home feed as staggered user cards from HomeUserResp, with profile text, voice-card
 * length, an identity badge, an offline-meet tag, a photo, like state and an online dot. A full
 * bind sets every one of these views, while the payload overload refreshes just the online dot or
 * the like views on the string payloads "online" and "like". Voice animations are cancelled when a
 * row detaches or is recycled. The adapter also keeps a clicked index that callers manage, and it
 * notifies an optional OnListChangeListener after each submitList.
 */
package com.android.twines.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.ext.formatNumToK
import com.android.twines.data.model.bean.home.HomeUserResp
import com.android.twines.databinding.ItemHomeStaggeredBinding
import com.chad.library.adapter4.BaseQuickAdapter

class HomeStaggeredAdapter : BaseQuickAdapter<HomeUserResp, HomeStaggeredAdapter.ItemVH>() {

    /**
     * 上一次点击的索引
     */
    private var lastClickedPosition = -1

    fun updateLastClickedPosition(position: Int) {
        lastClickedPosition = position
    }

    fun getLastClickedPosition(): Int {
        return lastClickedPosition
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Stops the voice animation once the row leaves the window. Only ItemVH rows have one; the
     * empty state's holder is passed over.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ItemVH)?.viewBinding?.lvVoice?.cancelAnimation()
    }

    /**
     * Cancelled here too, so a holder going back to the recycled pool carries no running voice
     * animation into its next item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ItemVH)?.viewBinding?.lvVoice?.cancelAnimation()
    }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: HomeUserResp?
    ) {
        // A null item binds nothing, so the holder keeps whatever it last showed.
        if (null == item) {
            return
        }
        holder.viewBinding.tvNickName.text = item.nickName
        if (item.appIntroduction.introduction.isNotEmpty()) {
            holder.viewBinding.llProfile.visibility = View.VISIBLE
            holder.viewBinding.tvProfile.text = item.appIntroduction.introduction
        } else {
            holder.viewBinding.llProfile.visibility = View.GONE
        }

        // Duration gets a trailing apostrophe, so soundCardTime 15 shows "15'"; zero or a negative
        // value hides the whole voice block.
        if (item.appIntroduction.soundCardTime > 0) {
            holder.viewBinding.clVoice.visibility = View.VISIBLE
            holder.viewBinding.tvVoiceDuration.text = "${item.appIntroduction.soundCardTime}'"
        } else {
            holder.viewBinding.clVoice.visibility = View.GONE
        }

        // Each branch sets both the name colour and the badge visibility, so a recycled card never
        // keeps another user's badge or colour. Identity 3 gets the diamond image and
        // text_color_fc3f4a, identity 2 gets the authentication image with white text, and any
        // other value hides the badge.
        if (item.userIdentity == 3) {
            holder.viewBinding.ivVipLogo.setImage("vip_diamond_logo.png")
            holder.viewBinding.tvNickName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.text_color_fc3f4a
                )
            )
            holder.viewBinding.ivVipLogo.visibility = View.VISIBLE
        } else if (item.userIdentity == 2) {
            holder.viewBinding.ivVipLogo.setImage("authentication.png")
            holder.viewBinding.tvNickName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.text_color_FFFFFF
                )
            )
            holder.viewBinding.ivVipLogo.visibility = View.VISIBLE
        } else {
            holder.viewBinding.tvNickName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.text_color_FFFFFF
                )
            )
            holder.viewBinding.ivVipLogo.visibility = View.GONE
        }

        holder.viewBinding.tvOffLineMeet.visibility =
            if (item.appIntroduction.isSupportOfflineActive) View.VISIBLE else View.GONE

        holder.viewBinding.genderView.setInfo(item.gender, item.age)
        // Only the first public picture is used; with none the image is cleared rather than left
        // showing the previous item's photo.
        val publicPic = item.appIntroduction.pics.filter { it.isPublic }
        if (publicPic.isNotEmpty()) {
            holder.viewBinding.ivPhoto.setImageHomeAvatarUrl(publicPic[0].reportPic)
        } else {
            holder.viewBinding.ivPhoto.setImageDrawable(null)
        }
        if (item.isLiked) {
            holder.viewBinding.ivLike.setImage("calendar_event_heart.png")
        } else {
            holder.viewBinding.ivLike.setImage("home_like_default.png")
        }
        holder.viewBinding.tvLikeCount.text = item.likeCount.formatNumToK()
        holder.viewBinding.viewOnline.visibility = if (item.isOnline) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: HomeUserResp?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (item == null) {
            return
        }
        // Payloads are handled in order; strings other than "online" and "like", and any payloads
        // that are not strings, change nothing here.
        payloads.forEach {
            if (it is String) {
                if (it == "online") {
                    holder.viewBinding.viewOnline.visibility =
                        if (item.isOnline) View.VISIBLE else View.GONE
                } else if (it == "like") {
                    if (item.isLiked) {
                        holder.viewBinding.ivLike.setImage("calendar_event_heart.png")
                    } else {
                        holder.viewBinding.ivLike.setImage("home_like_default.png")
                    }
                    holder.viewBinding.tvLikeCount.text = item.likeCount.formatNumToK()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ItemVH {
        val viewBinding = ItemHomeStaggeredBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    /**
     * The listener, if one is set, is called after the superclass has taken the new list,
     * including when that list is null.
     */
    override fun submitList(list: List<HomeUserResp>?) {
        super.submitList(list)
        listener?.onChange()
    }

    class ItemVH(
        val viewBinding: ItemHomeStaggeredBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Optional; while it is null, submitList only updates the list.
     */
    private var listener: OnListChangeListener? = null
    fun setOnListChangeListener(listener: OnListChangeListener) {
        this.listener = listener
    }

    interface OnListChangeListener {
         fun onChange()
     }
}
