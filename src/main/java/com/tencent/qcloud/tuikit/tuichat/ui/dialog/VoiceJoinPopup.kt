/*
 * Centered popup with cancel and OK buttons. OK runs the callback given at construction and then
 * closes the popup, while cancel only closes it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog

import android.content.Context
import android.widget.TextView
import com.android.twines.R
import com.lxj.xpopup.core.CenterPopupView

class VoiceJoinPopup(context: Context, onListener: () -> Unit) : CenterPopupView(context) {
    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView
    private val mListener: () -> Unit = onListener
    override fun getImplLayoutId(): Int = R.layout.layout_voice_join_popup
    /**
     * The views exist only after the parent inflates the layout from getImplLayoutId, so the
     * lateinit fields are assigned here, before any click can reach them.
     */
    override fun onCreate() {
        super.onCreate()
        btnOk = findViewById(R.id.tv_ok)
        btnCancel = findViewById(R.id.tv_cancel)
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnOk.setOnClickListener {
            // The callback runs before dismiss.
            mListener.invoke()
            dismiss()
        }
    }
}
