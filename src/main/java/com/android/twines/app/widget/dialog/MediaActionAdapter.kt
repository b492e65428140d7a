/*
 * Binds each MediaActionBean to one item_media_action row, putting its actionName into the
 * tv_action text.
 */
package com.android.twines.app.widget.dialog

import com.android.twines.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MediaActionAdapter :
    BaseQuickAdapter<MediaActionBean, BaseViewHolder>(R.layout.item_media_action) {
    override fun convert(holder: BaseViewHolder, item: MediaActionBean) {
        holder.setText(R.id.tv_action, item.actionName)
    }
}
