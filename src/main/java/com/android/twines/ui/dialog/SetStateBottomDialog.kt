/*
 * Lets the user pick one of five status entries in a three-column grid inside a bottom sheet. The
 * status code passed in is turned into a grid index for the starting highlight. Taps move the
 * highlight and turn the index back into a code stored in currentState. OK passes the highlighted
 * grid index, not the status code, to the listener and closes. The sheet opens fully expanded with
 * dragging turned off.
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
import androidx.recyclerview.widget.GridLayoutManager

import com.android.twines.R
import com.android.twines.data.model.bean.home.UserStatusBean
import com.android.twines.databinding.SetStateBottomSheetBinding
import com.android.twines.ui.adapter.home.SetStateAdapter
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SetStateBottomDialog(private var currentState: Int = 0): BottomSheetDialogFragment() {

    /**
     * Optional; without it OK only closes the sheet.
     */
    private var mListener:SetStateListener?=null

   interface SetStateListener{
       fun setStateFinish(statusPosition: Int)
   }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rbinding: SetStateBottomSheetBinding = DataBindingUtil.inflate(
            inflater, R.layout.set_state_bottom_sheet, container, false)
        // Three columns place the five entries in rows of three and two.
        rbinding.rvState.layoutManager = GridLayoutManager(requireContext(),3)
        // Map the status value to its position in the list below
        val selectIndex = when(currentState){
            // For example, currentState 3 highlights index 1, the status_b entry. The default 0 or
            // any other unknown code falls to index 4, the same as code 2.
            5 -> 0
            3 -> 1
            4 -> 2
            1 -> 3
            2 -> 4
            else -> 4
        }
        val adapter = SetStateAdapter(selectIndex)
        // The entry order must match both translation tables in this method, so moving an entry
        // means changing both.
        val userDataList = listOf(UserStatusBean(JsonResUtil.getString("status_a"),"user_status_nodisturb"),
            UserStatusBean(JsonResUtil.getString("status_b"),"user_status_textaudio"),
            UserStatusBean(JsonResUtil.getString("status_c"),"user_status_text"),
            UserStatusBean(JsonResUtil.getString("status_d"),"user_status_callme"),
            UserStatusBean(JsonResUtil.getString("status_e"),"user_status_online"))
        adapter.submitList(userDataList)
        adapter.setOnItemClickListener{ _, _, position ->
            val changePosition = when (position) {
                0 -> 5
                1 -> 3
                2 -> 4
                3 -> 1
                else -> 2
            }
            currentState = changePosition
            adapter.currentPosition = position
            // Full refresh because both the old and the new highlighted cells must redraw.
            adapter.notifyDataSetChanged()
        }
        rbinding.rvState.apply {
            setAdapter(adapter)
        }
        rbinding.tvOk.setOnClickListener {
            // Reports the index 0 to 4; currentState is updated by taps but is not passed out.
            mListener?.setStateFinish(adapter.currentPosition )
            dismiss()
        }
        // Posted so the parent container exists, then its background behind the sheet is cleared.
        rbinding.root.post {
            (rbinding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        return rbinding.root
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
                // Keeps the expanded sheet from being dragged shut.
                bottomSheetBehavior.isDraggable = false
            }
        }
    }

    fun setSetStateListener(listener:SetStateListener){
        mListener = listener
    }
}
