/*
 * Binds voice-change options, giving position 0 the "none" icon and all others a shared item icon,
 * with a check mark on the selected row. setSelectItem stores the index and rebinds every row, and
 * getSelectItem returns it so callers can read the current choice.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.app.widget.dialog.ChangeOfVoiceDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ChangeOfVoiceAdapter :
    BaseQuickAdapter<ChangeOfVoiceDialog.ChangeSoundBean, BaseViewHolder>(R.layout.item_change_of_voice) {
    /**
     * Defaults to 0, the "none" option.
     */
    private var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: ChangeOfVoiceDialog.ChangeSoundBean) {
        val icon = holder.getView<FastImageView>(R.id.ivIcon)
        if (holder.layoutPosition == 0)
            icon.setImage("call_voice_beauti_none.png")
        else
            icon.setImage("call_voice_beauti_item.png")
        val ivSelect = holder.getView<FastImageView>(R.id.ivSelect)
        // Set both ways because holders are reused across rows.
        ivSelect.visibility = if (selectedPosition == holder.layoutPosition) View.VISIBLE else View.GONE
        holder.setText(R.id.tvName, item.name)

    }

    fun setSelectItem(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectItem() = selectedPosition

}
