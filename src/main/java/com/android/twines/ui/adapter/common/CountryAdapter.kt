/*
 * Binds a country list whose title follows the cached app language and whose check image follows
 * each item's select flag. Holders wrap an ItemSelectCountryBinding created in onCreateViewHolder
 * and filled in onBindViewHolder.
 */
package com.android.twines.ui.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.databinding.ItemSelectCountryBinding
import com.chad.library.adapter4.BaseQuickAdapter

class CountryAdapter : BaseQuickAdapter<AllCountryResp, CountryAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: AllCountryResp?) {
        // A null item returns early and leaves the holder's views untouched.
        if (item == null) return
        // The language is read from the cache on every bind. "zh-Hant" picks tcName, "zh-Hans"
        // picks cnName, and any other value picks enName.
        val language = CacheUtil.getLanguage()
        if (language == "zh-Hant") {
            holder.viewBinding.tvTitle.text = item.tcName
        } else if (language == "zh-Hans") {
            holder.viewBinding.tvTitle.text = item.cnName
        } else {
            holder.viewBinding.tvTitle.text = item.enName
        }

        // Selection is read from the item itself, so changing it means updating the item's select
        // flag and rebinding the row.
        if (item.select) {
            holder.viewBinding.ivSelected.setImage("select_selected.png")
        } else {
            holder.viewBinding.ivSelected.setImage("radio_unselected.png")
        }
    }

    class ItemVH(val viewBinding: ItemSelectCountryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Each holder inflates its binding against the parent without attaching it, leaving attachment
     * to the RecyclerView.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ItemVH {
        val viewBinding = ItemSelectCountryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }
}
