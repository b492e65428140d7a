/*
 * Binds forward-target entries, loading each avatar through the group-avatar loader for groups and
 * the user-avatar loader for everyone else; only the img_header view is set.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ForwardUserAdapter : BaseQuickAdapter<ForwardUserBean, BaseViewHolder>(R.layout.adapter_forward_dialog) {

    override fun convert(holder: BaseViewHolder, item: ForwardUserBean) {
        if (!item.isGroup) {
            holder.getView<FastImageView>(R.id.img_header).setImageHeaderUrl(item.avatar)
        } else {
            holder.getView<FastImageView>(R.id.img_header).setGroupImageHeaderUrl(item.avatar)
        }
    }
}
