/*
 * Shows a bottom sheet with an optional title, a list of text rows and a localized cancel button.
 * The rows come from the constructor list and are drawn by the inner adapter in a single color.
 * Tapping a row passes its position to the listener and then dismisses, while cancel only
 * dismisses.
 */
package com.base.baselib.utils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.baselib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TwinesBottomSheetDialog(
    val mContext: Context? = null,
    val title: String? = null,
    val strings: MutableList<String> = mutableListOf(),
    val listener: (Int) -> Unit = {},
    val itemColor: Int = mContext?.getColor(R.color.tc_2d2d2d) ?: 0,
) : BottomSheetDialogFragment() {

    interface OnBottomSheetClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system re-creates (rotation, a recreate) has neither the rows nor the
        // listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the constructor context when one is given, otherwise the fragment's own, which
        // requires the fragment to be attached.
        val view: View =
            LayoutInflater.from(mContext ?: requireContext()).inflate(R.layout.twines_bottom_sheet, container, true)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvList)
        val cancelText = view.findViewById<TextView>(R.id.tvCancel)
        val titleText = view.findViewById<TextView>(R.id.tvTitle)
        val titleLine = view.findViewById<View>(R.id.titleLine)

        // A null, empty or whitespace-only title hides both the title and its divider line.
        if(title.isNullOrBlank()){
            titleText.visibility = View.GONE
            titleLine.visibility = View.GONE
        } else {
            titleText.visibility = View.VISIBLE
            titleLine.visibility = View.VISIBLE
            titleText.text = title
        }
        // The label is empty if the strings were not loaded or lack twines_cancel.
        cancelText.text = JsonResUtil.getString("twines_cancel")
        cancelText.setOnClickListener {
            dismiss()
        }

        TwinesBottomSheetDialogAdapter().apply {
            // The listener receives the tapped index into strings and runs before the sheet is
            // dismissed.
            setOnItemClickListener { _, _, position ->
                listener(position)
                dismiss()
            }
            recyclerView.adapter = this
        }

        // Posting defers this until the view is attached, so that view.parent is set when it is
        // read.
        view.post {
            // 去除父布局原本的背景
            (view.parent as View).setBackgroundColor(Color.TRANSPARENT);
        }
        return view
    }

    inner class TwinesBottomSheetDialogAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_twines_bottom_sheet_dialog, strings) {

        /**
         * Every row uses the same itemColor.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvText, item)
            holder.setTextColor(R.id.tvText, itemColor)
        }
    }
}
