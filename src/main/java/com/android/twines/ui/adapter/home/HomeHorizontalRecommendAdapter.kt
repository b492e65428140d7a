/*
 * Fills horizontal recommendation cards from HomeRecommendUserResp through the older
 * BaseQuickAdapter API, where the layout id goes to the constructor and convert receives a
 * data-binding holder. For each item it sets gender and age, the first public photo, a name colour
 * chosen by user identity, and the nickname. The nullable dataBinding is reached with ?. on every
 * access, so a holder without a binding skips each step.
 */
package com.android.twines.ui.adapter.home

import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.data.model.bean.home.HomeRecommendUserResp
import com.android.twines.data.model.enums.UserIdentityEnum
import com.android.twines.databinding.ItemHomeRecommendHorizontalBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HomeHorizontalRecommendAdapter: BaseQuickAdapter<HomeRecommendUserResp, BaseDataBindingHolder<ItemHomeRecommendHorizontalBinding>>(R.layout.item_home_recommend_horizontal) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeRecommendHorizontalBinding>,
        item: HomeRecommendUserResp
    ) {
        holder.dataBinding?.genderView?.setInfo(item.gender, item.age)
        // Only pictures flagged public count and the first one is shown; with none the image is
        // cleared, so a reused card keeps no earlier user's photo.
        val publicPic = item.appIntroduction.pics.filter { it.isPublic }
        if (publicPic.isNotEmpty() == true) {
            holder.dataBinding?.ivPhoto?.setImageHomeAvatarUrl(publicPic[0].reportPic)
        } else {
            holder.dataBinding?.ivPhoto?.setImageDrawable(null)
        }

        // Only an identity equal to UserIdentityEnum.VipUser.type gets text_color_fc3f4a; every
        // other identity gets text_color_FFFFFF, so each bind overwrites a colour left by a
        // recycled card.
        holder.dataBinding?.tvName?.setTextColor(
            ContextCompat.getColor(
                context, if (item.userIdentity == UserIdentityEnum.VipUser.type) {
                    R.color.text_color_fc3f4a
                } else {
                    R.color.text_color_FFFFFF
                }
            )
        )
        holder.dataBinding?.tvName?.text = item.nickName
    }
}
