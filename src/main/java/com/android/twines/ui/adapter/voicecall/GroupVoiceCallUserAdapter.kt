package com.android.twines.ui.adapter.voicecall

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.databinding.AdapterGroupVoiceUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Rows of the users in the call: the avatar, the speaking mark while speaking and the muted mark while muted.
 */
class GroupVoiceCallUserAdapter : BaseQuickAdapter<SVoiceCallUserStatusBean, BaseDataBindingHolder<AdapterGroupVoiceUserBinding>>
    (R.layout.adapter_group_voice_user) {

    override fun convert(holder: BaseDataBindingHolder<AdapterGroupVoiceUserBinding>, item: SVoiceCallUserStatusBean) {
        holder.dataBinding?.apply {
            imgHeader.setImageHeaderUrl(item.avatar)
            imgGif.visibility = if (item.speaking) View.VISIBLE else View.GONE
            imgStatus.setImage("call_maikefeng_off.png")
            imgStatus.visibility = if (item.muted) View.VISIBLE else View.GONE
        }
    }
}
