/*
 * Shows the passed countries in a bottom sheet where the user toggles each entry's select flag,
 * with a "no limit" row whose icon shows as selected when no country is selected. Taps change the
 * flags directly on the AllCountryResp objects. OK hands the adapter's items to the listener and
 * closes, while Cancel only closes. The sheet opens fully expanded and cannot be dragged, and an
 * instance the system re-creates dismisses itself at once.
 */
package com.android.twines.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.android.twines.R
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.databinding.SelectCountryBottomSheetBinding
import com.android.twines.ui.adapter.common.CountryAdapter
import com.android.twines.ui.adapter.common.CustomDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectCountryBottomDialog(var list: MutableList<AllCountryResp> = mutableListOf()): BottomSheetDialogFragment() {

    /**
     * Null until setSelectCountryListener is called; without it OK still closes the sheet but
     * reports nothing.
     */
    private var mListener:SelectCountryListener?=null

    interface SelectCountryListener{
        fun onSelectFinish(list: List<AllCountryResp>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system re-creates (rotation, a recreate) has neither the countries nor
        // the listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SelectCountryBottomSheetBinding = DataBindingUtil.inflate(
            inflater, R.layout.select_country_bottom_sheet, container, false)
        val adapter = CountryAdapter()
        // Sets the starting icon for the no-limit row: with three countries all unselected the
        // filter is empty and the selected image shows, while one selected country switches it to
        // the radio image.
        if (list.filter { it.select }.isEmpty()) {
            binding.ivNoLimitSelected.setImage("select_selected.png")
        } else {
            binding.ivNoLimitSelected.setImage("radio_unselected.png")
        }
        // Clears every flag, so any row may change and the whole list is redrawn.
        binding.noLimit.setOnClickListener {
            adapter.items.forEach {
                it.select = false
            }
            adapter.notifyDataSetChanged()
            binding.ivNoLimitSelected.setImage("select_selected.png")
        }
        adapter.submitList(list)
        // Flips one row, then works out the no-limit icon again from all flags, so unselecting the
        // last country turns it back on.
        adapter.setOnItemClickListener{ _, _, position ->
            adapter.getItem(position)?.let { it.select = !it.select }
            if(adapter.items.filter { it.select }.isEmpty()){
                binding.ivNoLimitSelected.setImage("select_selected.png")
            }else{
                binding.ivNoLimitSelected.setImage("radio_unselected.png")
            }
            adapter.notifyItemChanged(position)
        }
        binding.rvCountry?.apply {
            setAdapter(adapter)
            addItemDecoration(CustomDividerItemDecoration(requireContext()))
        }
        binding.tvOk.setOnClickListener {
            // The listener gets every item, selected or not, each carrying its select flag.
            mListener?.onSelectFinish(adapter.items)
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Posted so it runs after the view is attached to the sheet's container, whose background
        // is then cleared.
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener{
                val d = it as BottomSheetDialog
                //获取到container
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                //BottomSheetBehavior作用就是控制BottomSheet的下拉收缩等操作
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                //默认展开
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With dragging off, the sheet cannot be pulled down or collapsed by touch.
                bottomSheetBehavior.isDraggable = false
            }
        }
    }

    fun setSelectCountryListener(listener:SelectCountryListener){
        mListener = listener
    }
}
