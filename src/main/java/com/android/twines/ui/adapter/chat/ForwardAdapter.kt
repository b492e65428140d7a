/*
 * Binds a list of conversations as forward targets, each row showing an avatar, a display name and
 * an optional selection marker. One-to-one rows (customGroupType 0) take their avatar and names
 * from the friend entry that appViewModel.friendMap holds for leadId; every other row uses the
 * conversation's group face and group name. Selected rows are tracked by groupID in selectItem,
 * which callers change through setSelectItem, removeSelectItem and clearSelectItem, each
 * triggering a redraw. The multiple flag only controls whether the marker is visible; the
 * selection set is kept as is when the flag changes.
 */
package com.android.twines.ui.adapter.chat

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.databinding.AdapterForwardBinding
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.im.imsdk.conversation.Conversation

class ForwardAdapter :
    BaseQuickAdapter<Conversation, BaseDataBindingHolder<AdapterForwardBinding>>(R.layout.adapter_forward) {

    /**
     * Holds the groupID of every selected conversation; duplicates are kept out by setSelectItem.
     */
    private val selectItem: MutableList<String> = mutableListOf()

    /**
     * Redraws every row on change, because each bound row reads this flag to show or hide
     * imgSelect.
     */
    var multiple = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(
        holder: BaseDataBindingHolder<AdapterForwardBinding>,
        item: Conversation
    ) {
        val dataBinding = holder.dataBinding ?: return
        // Resets tvName to wrap its content on every bind.
        val layoutParams = dataBinding.tvName.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.tvName.layoutParams = layoutParams
        if(item.customGroupType == 0){
            val friendInfoBean = appViewModel.friendMap[item.leadId]
            // With no friend entry for leadId, the avatar and names are left untouched.
            friendInfoBean?.let {
                dataBinding.imgHeader.setImageHeaderUrl(it.avatar)
                // An alias becomes the main name, with the real nickname shown below after a
                // localized prefix; with no alias the nickname alone is shown.
                if(TextUtils.isEmpty(it.userAlias)){
                    dataBinding.tvNickname.visibility = View.GONE
                    dataBinding.tvName.text = it.nickName
                } else {
                    dataBinding.tvNickname.visibility = View.VISIBLE
                    dataBinding.tvName.text = it.userAlias
                    dataBinding.tvNickname.text = JsonResUtil.getString("steady_nick_name") + it.nickName
                }
            }
        } else {
            dataBinding.imgHeader.setGroupImageHeaderUrl(item.getGroupFaceUrl())
            dataBinding.tvNickname.visibility = View.GONE
            dataBinding.tvName.text = item.groupName

        }
        if (multiple) {
            dataBinding.imgSelect.visibility = View.VISIBLE

        } else {
            dataBinding.imgSelect.visibility = View.GONE
        }
        // The marker image is set whether or not it is visible, so a selected row already shows
        // the right image when multiple turns on.
        if(selectItem.contains(item.groupID)){
            dataBinding.imgSelect.setImage("radio_selected.png")
        } else {
            dataBinding.imgSelect.setImage("radio_unselected.png")
        }
    }

    fun clearSelectItem(){
        selectItem.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds only ids not yet present and refreshes just that position, so repeated taps on the same
     * row change nothing.
     */
    fun setSelectItem(groupId : String, position: Int){
        if(!selectItem.contains(groupId)){
            selectItem.add(groupId)
            notifyItemChanged(position)
        }
    }

    /**
     * Refreshes the row even when groupId was not selected.
     */
    fun removeSelectItem(groupId : String, position: Int){
        selectItem.remove(groupId)
        notifyItemChanged(position)
    }

}
