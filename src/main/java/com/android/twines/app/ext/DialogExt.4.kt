package com.android.twines.app.ext

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.databinding.DialogAddFriendBinding
import com.android.twines.databinding.DialogDateApplicationBinding
import com.android.twines.databinding.DialogFriendApplicationBinding
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.yz.fastimage.FastImageView
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

/**
 * 添加好友
 */
fun Fragment.showAddFriendDialog(
    imageHeader: String,
    nickname: String,
    remainFriendRequestResp: RemainFriendRequestResp?,
    listener: (String) -> Unit
) {

    // requireActivity() throws when the fragment is detached, and showing a dialog on a finishing
    // activity can fail, so both cases return without showing anything.
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val dialog = MaterialDialog(requireActivity())
    // ADJUST_RESIZE shrinks the window so the remark field stays above the keyboard, and
    // STATE_HIDDEN keeps the keyboard closed until the user taps the field.
    dialog.window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
    val binding = DialogAddFriendBinding.inflate(LayoutInflater.from(requireContext()))
    // The dialog background is made transparent with a zero corner radius, so only the custom
    // layout's own background and shape show.
    dialog.cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = binding.root).dialogBehavior.setBackgroundColor(
            dialog.view,
            ContextCompat.getColor(dialog.context, R.color.transparent),
            0f
        )

    // Binding the dialog to this fragment's lifecycle lets the library dismiss it when the
    // fragment is destroyed.
    dialog.lifecycleOwner(this@showAddFriendDialog)
    val customView = dialog.getCustomView()

    binding.executePendingBindings()

    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
    val tvCount = customView.findViewById<TextView>(R.id.tv_count)
    // The counter view is shown whenever a response exists. When remainRequestCnt is zero or less,
    // its text is left as the layout sets it.
    remainFriendRequestResp?.run {
        tvCount.visibility = View.VISIBLE
        if (remainFriendRequestResp.remainRequestCnt > 0) {
            // The count fills the placeholder of the localized format string, so a count of 3 puts
            // "3" into that text.
            val code = String.format(
                JsonResUtil.getString("friend_requests_times"),
                remainFriendRequestResp.remainRequestCnt
            )

            tvCount.text=code
        }
    }
    // This is updated on every edit, so it stays "" if nothing is typed, and confirming then sends
    // an empty remark.
    var remark=""
    // Input is capped at 50 characters. The isMax flag is not used.
    etRemark.limitLengthInput(50){
            content,isMax->
        remark=content
    }
    val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    val btnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
    btnConfirm.setOnClickListener {
        // The listener runs before dismissal, so it still receives the remark while the dialog is
        // showing.
        listener(remark)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 约会申请
 */
fun Fragment.showDateApplicationDialog(listener: (String) -> Unit) {

    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val dialog = MaterialDialog(requireActivity())
    dialog.window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
    val binding = DialogDateApplicationBinding.inflate(LayoutInflater.from(requireContext()))
    dialog.cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = binding.root).dialogBehavior.setBackgroundColor(
            dialog.view,
        ContextCompat.getColor(dialog.context, R.color.transparent),
        0f
    )

    dialog.lifecycleOwner(this@showDateApplicationDialog)
    val customView = dialog.getCustomView()

    binding.executePendingBindings()

    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
    var remark=""
    etRemark.limitLengthInput(50){
            content,isMax->
        remark=content
    }
    val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }

    val btnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
    btnConfirm.setOnClickListener {
        listener(remark)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * @param listener Function1<String, Unit>
 */
fun Fragment.showSetFriendRemarkDialog(alias: String, listener: (String) -> Unit) {
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val dialog = MaterialDialog(requireActivity())
    dialog

        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(viewRes = R.layout.dialog_add_remark).dialogBehavior.setBackgroundColor(
            dialog.view,
        ContextCompat.getColor(dialog.context, R.color.transparent),
        0f
    )

    dialog.lifecycleOwner(this@showSetFriendRemarkDialog)

    val customView = dialog.getCustomView()
    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
    // Swallow the enter key so the remark stays on one line
    etRemark.setOnEditorActionListener { _, _, event ->
        event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }
    // The current alias is prefilled. Unlike the other dialogs, the text is read from the field on
    // confirm, so no length cap or change callback applies.
    etRemark.setText(alias)

    val imgClose = customView.findViewById<FastImageView>(R.id.img_close)
    imgClose.setOnClickListener {
        dialog.dismiss()
    }
    val btnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
    btnConfirm.setOnClickListener {
        // Edges are trimmed and then replaceBlank is applied. The result can be empty, and the
        // listener receives it anyway.
        listener(etRemark.text.trim().toString().replaceBlank())
        dialog.dismiss()
    }
    val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 好友申请
 */
fun Fragment.showFriendApplication(
    header: String,
    nickname: String,
    remark: String,
    agreeListener: () -> Unit,
    deleteListener: () -> Unit
) {
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val binding = DialogFriendApplicationBinding.inflate(LayoutInflater.from(requireContext()))
    val dialog = MaterialDialog(requireActivity())
    dialog.cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = binding.root).dialogBehavior.setBackgroundColor(
            dialog.view,
        ContextCompat.getColor(dialog.context, R.color.transparent),
        0f
    )

    dialog.lifecycleOwner(this@showFriendApplication)

    val customView = dialog.getCustomView()
    binding.executePendingBindings()
    val imageHeader = customView.findViewById<FastImageView>(R.id.img_header)
    val tvName = customView.findViewById<TextView>(R.id.tv_name)
    val tvRemark = customView.findViewById<TextView>(R.id.tv_remark)
    val tvTitle = customView.findViewById<TextView>(R.id.tv_title)

    imageHeader.setImageHeaderUrl(header)

    tvName.text = nickname
    tvRemark.text = remark
    customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.btn_agree).setOnClickListener {
        agreeListener()
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.btn_delete).setOnClickListener {
        deleteListener()
        dialog.dismiss()
    }
    dialog.show()
}


fun Fragment.showDeleteDialog(
    title: String, actions: Array<String>, action: ((Int) -> Unit), textSize: Int = 13
) {
    // Passing null icons and -1 as the checked position means no item is preselected.
    // isDestroyOnDismiss releases the popup, so each call builds a new one.
    val pop = XPopup.Builder(requireActivity()).isDarkTheme(DarkModeUtil.isDarkMode(requireActivity()))
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asBottomList(title,
            actions,
            null,
            -1,
            OnSelectListener { position, _ ->
                action(position)
            },
            R.layout.chat_delete_layout,
            R.layout.chat_revoke_item)
    pop.findViewById<TextView>(R.id.tv_cancel).text =
        JsonResUtil.getString("twines_cancel")
    val recyclerView = pop.findViewById<VerticalRecyclerView>(R.id.recyclerView)
    recyclerView.setupDivider(DarkModeUtil.isDarkMode(requireActivity()))
    // TextView.textSize takes scaled pixels (sp), so the default of 13 means 13sp.
    pop.findViewById<TextView>(R.id.tv_title).textSize =textSize.toFloat()
    pop.show()
}
