/*
 * Shows selectable user statuses in a grid, each with a name and an image. The item at
 * currentPosition gets the b3835f-stroked background and every other item gets the f3eae4 one.
 * Bottom margins are set again on every bind: each holder remembers its inflated margin, so items
 * in the final grid row can drop it and reused rows get it back.
 */
package com.android.twines.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.data.model.bean.home.UserStatusBean
import com.android.twines.databinding.ItemSetStateBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Assigning currentPosition sends no notify from this class; rows show the new value only when
 * they are bound again.
 */
class SetStateAdapter(
    var currentPosition: Int = 0
) : BaseQuickAdapter<UserStatusBean, SetStateAdapter.ItemVH>( ) {


    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: UserStatusBean?
    ) {
        if (item == null) {
            return
        }
        holder.viewBinding.tvState.text = item.statusName
        holder.viewBinding.ivState.setImage(item.imageName)
        if (currentPosition == position) {
            holder.viewBinding.clStatusBg.setBackgroundResource(R.drawable.bg_ffffff_12_stroke_b3835f)
        } else {
            holder.viewBinding.clStatusBg.setBackgroundResource(R.drawable.bg_ffffff_12_stroke_f3eae4)
        }

        // the last row of the 3-column grid has no bottom margin
        val row = position / 3
        // The cast needs the RecyclerView to use a GridLayoutManager; any other layout manager's
        // params throw ClassCastException here.
        val layoutParams =
            holder.viewBinding.llRoot.layoutParams as GridLayoutManager.LayoutParams
        // With 7 items the last row is (7 - 1) / 3 = 2, so position 6 gets margin 0 while
        // positions 0 to 5 get defaultBottomMargin.
        if (row == (itemCount - 1) / 3) {
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.bottomMargin = holder.defaultBottomMargin
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ItemVH {
        val viewBinding = ItemSetStateBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(
        val viewBinding: ItemSetStateBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Read once at creation, before any bind changes it, so a margin zeroed for a last-row
         * item can be restored when this holder is reused elsewhere.
         */
        val defaultBottomMargin =
            (viewBinding.llRoot.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }
}
