/*
 * Shows a full-screen notice to users without VIP, drawn over a bitmap handed in through
 * newInstance. Touching outside and the back key can't close it. Its back button finishes the host
 * activity and dismisses the dialog, while its buy button opens the member center web page with
 * the support email and the current VIP flag as query values. The same bitmap serves as the window
 * background in onStart and as the root view background in initView.
 */
package com.android.twines.app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.h5.WebH5Activity
import com.base.baselib.view.LocalTextView

class NotVipDialogFragment : DialogFragment() {
    private lateinit var root: ConstraintLayout
    private lateinit var toBuyVip: LocalTextView
    private lateinit var back: LocalTextView

    /**
     * 提示页面显示的背景图
     */
    private var bitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_not_vip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view:View){
        root=view.findViewById(R.id.dialog_root)

        toBuyVip=view.findViewById(R.id.buy_vip)


        back = view.findViewById(R.id.tvBack)

        back.setOnClickListener {
            (context as? Activity)?.finish()
            dismiss()
        }
        toBuyVip.setOnClickListener {

            // Values go straight into the query; a missing config or user info puts the text null
            // there.
            WebH5Activity.openActivity(requireContext(),"memberCenter?email=${CacheUtil.getConfigResponse()?.supportEmail}&vip=${appViewModel.userInfo.value?.isVIP}")
        }
        // With no bitmap the root background is set to null.
        root.background=bitmap?.toDrawable(resources)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Zero turns off window animations, so the notice appears and disappears with no
        // transition.
        window.setWindowAnimations(0)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(BitmapDrawable(bitmap))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the key listener below, this leaves the dialog's own buttons as the only
        // ways out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // 拦截返回键抬起事件
        dialog.setOnKeyListener { dialog1: DialogInterface?, keyCode: Int, event: KeyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return dialog
    }


    companion object {
        /**
         * The bitmap is set on the field right after construction, before the fragment is shown,
         * so onStart and initView can use it.
         */
        fun newInstance(bitmap: Bitmap): NotVipDialogFragment {
            return NotVipDialogFragment().also { it.bitmap = bitmap }
        }
    }

    interface OnReplayEmojiClickListener {
        fun onClick(isOpenKeyboard: Boolean, emojiPosition: Int)
    }

}
