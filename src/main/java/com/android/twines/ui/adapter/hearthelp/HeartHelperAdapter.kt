/*
 * Binds each HeartHelperBean to an inflated ItemHeartHelperBinding row showing nickname, avatar,
 * gender and age, a helped-count line and an action label. Both labels are looked up from
 * JsonResUtil by key each time a row is bound. The view holder carries only the binding, so
 * creating and binding a row share no other state.
 */
package com.android.twines.ui.adapter.hearthelp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.data.model.bean.resp.HeartHelperBean
import com.android.twines.databinding.ItemHeartHelperBinding
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter4.BaseQuickAdapter

class HeartHelperAdapter : BaseQuickAdapter<HeartHelperBean, HeartHelperAdapter.ItemVH>() {
    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: HeartHelperBean?
    ) {
        if (item == null) {
            return
        }
        holder.viewBinding.tvName.text = item.nickName
        holder.viewBinding.ivAvatar.setImageHeaderUrl(item.avatar)
        // The text is the looked-up label, a colon, then the number; with helpedCount 5 it ends in
        // ":5".
        holder.viewBinding.tvHelpCount.text = JsonResUtil.getString("helped_count") + ":" + item.helpedCount
        holder.viewBinding.tvGo.text = JsonResUtil.getString("to_be_helped")
        holder.viewBinding.vInfo.setInfo(item.gender, item.age)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ItemVH {
        val viewBinding = ItemHeartHelperBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(
        val viewBinding: ItemHeartHelperBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
