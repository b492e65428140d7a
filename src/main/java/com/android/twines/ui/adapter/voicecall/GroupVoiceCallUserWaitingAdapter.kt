/*
 * Binds each voice-call participant to a row of adapter_group_voice_user_waiting, filling only the
 * imgHeader view with the participant's avatar and ignoring every other field of the bean.
 */
package com.android.twines.ui.adapter.voicecall

import com.android.twines.R
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.databinding.AdapterGroupVoiceUserWaitingBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupVoiceCallUserWaitingAdapter : BaseQuickAdapter<SVoiceCallUserStatusBean, BaseDataBindingHolder<AdapterGroupVoiceUserWaitingBinding>>
    (R.layout.adapter_group_voice_user_waiting) {


    override fun convert(holder: BaseDataBindingHolder<AdapterGroupVoiceUserWaitingBinding>, item: SVoiceCallUserStatusBean) {
        // Nothing is drawn when the holder carries no data binding.
        holder.dataBinding?.imgHeader?.setImageHeaderUrl(item.avatar)
    }
}
