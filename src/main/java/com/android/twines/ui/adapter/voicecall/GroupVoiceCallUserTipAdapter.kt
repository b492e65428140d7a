/*
 * Binds each voice-call participant to a row of adapter_group_voice_user_tip, and the row shows
 * only that participant's avatar in its imgHeader view.
 */
package com.android.twines.ui.adapter.voicecall

import com.android.twines.R
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.databinding.AdapterGroupVoiceUserTipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupVoiceCallUserTipAdapter : BaseQuickAdapter<SVoiceCallUserStatusBean, BaseDataBindingHolder<AdapterGroupVoiceUserTipBinding>>
    (R.layout.adapter_group_voice_user_tip) {


    override fun convert(holder: BaseDataBindingHolder<AdapterGroupVoiceUserTipBinding>, item: SVoiceCallUserStatusBean) {
        // If the holder has no data binding, nothing is set for that row.
        holder.dataBinding?.imgHeader?.setImageHeaderUrl(item.avatar)
    }
}
