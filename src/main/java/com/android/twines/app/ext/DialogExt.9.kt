package com.android.twines.app.ext

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.util.ChatUtils
import com.android.twines.app.util.TimeUtil
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.DialogDatingAcceptBinding
import com.android.twines.databinding.DialogInviteGroupMemberApplyBinding
import com.android.twines.ui.adapter.chat.InviteGroupMemberAdapter
import com.android.twines.ui.fragment.friend.Member
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import com.yz.fastimage.FastImageView

fun Fragment.showInviteGroupMemberApplyDialog(
    createUserId: Long,
    createSteadyId: String,
    createIMUserId: String,
    header: String,
    nickname: String,
    reason: String,
    memberList: List<Member>,
    confirmListener: () -> Unit
) {
    // Does nothing when the fragment is detached (no activity) or its activity is finishing, so
    // the dialog is never attached to a window that is going away.
    val hostActivity = activity ?: return
    if (hostActivity.isFinishing) return
    val binding: DialogInviteGroupMemberApplyBinding =
        DialogInviteGroupMemberApplyBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    val dialog = MaterialDialog(hostActivity)
    dialog.cancelable(true)
    dialog.cancelOnTouchOutside(true)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(null, binding.getRoot())
    // Transparent background with a 0f corner radius, so only the custom layout's own shape is
    // visible.
    dialog.dialogBehavior.setBackgroundColor(
        dialog.view,
        ContextCompat.getColor(
            dialog.context,
            R.color.transparent
        ),0f
    )
    // Tied to the fragment's lifecycle so the dialog is dismissed when the fragment is destroyed.
    dialog.lifecycleOwner(this)
    val contentView: View = dialog.getCustomView()
    binding.executePendingBindings()
    val headerImageView = contentView.findViewById<FastImageView>(R.id.img_header)
    val nicknameTextView = contentView.findViewById<TextView>(R.id.tv_nickname)
    val headersRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_header)
    val reasonTextView = contentView.findViewById<TextView>(R.id.tv_reason)
    headerImageView.setImageHeaderUrl(header)
    // Looks up the creator in the locally known friends by IM user id. The alias wins over their
    // stored nickname, and the passed nickname is used only when the creator is not in friendMap.
    val local: FriendInfoBean? =
        appViewModel.friendMap[createIMUserId]
    val name: String? = local?.let { bean ->
        if (!TextUtils.isEmpty(bean.userAlias)) {
            bean.userAlias
        } else {
            bean.nickName
        }
    }
    nicknameTextView.text = name ?: nickname
    reasonTextView.text = reason
    val layoutManager = LinearLayoutManager(hostActivity)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    headersRecyclerView.layoutManager = layoutManager
    val adapter = InviteGroupMemberAdapter()
    adapter.setList(memberList)
    headersRecyclerView.adapter = adapter
    adapter.setOnItemClickListener { _, _, position ->
        val item = adapter.getItem(position)
        contentView.context?.let {
            ChatUtils.seeGroupMemberInfo(
                it,
                item.userId, item.imUserId, item.avatar, item.nickName, item.steadyId, FriendSourceType.GROUP_CHAT.type
            )
        }
    }
    headerImageView.setOnClickListener {
        contentView.context?.let {
            // Opens the creator's info with the nickname passed in, not the local alias shown in
            // the dialog.
            ChatUtils.seeGroupMemberInfo(it,
                createUserId,
                createIMUserId, header, nickname, createSteadyId, FriendSourceType.GROUP_CHAT.type)
        }
    }
    contentView.findViewById<FastImageView>(R.id.img_close).setOnClickListener { dialog.dismiss() }
    // The callback runs before the dismiss, while the dialog is still showing.
    contentView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener { confirmListener.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 显示约见申请对话框
 * @receiver FragmentActivity
 * @param datingApplicationBean DatingApplicationBean
 */
fun FragmentActivity.showDatingApplicationDialog(
    datingApplicationBean: DatingApplicationBean,
    onAgreeClickListener: (MaterialDialog) -> Unit,
    onRejectClickListener: (MaterialDialog) -> Unit
) {
    if (this.isFinishing) return
    val dialog = MaterialDialog(this)
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    val binding = DialogDatingAcceptBinding.inflate(LayoutInflater.from(this))
    // Back press and outside touches cannot close this dialog. It closes only through the cancel
    // button or the callbacks.
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(null, binding.root)
    dialog.dialogBehavior.setBackgroundColor(
        dialog.view,
        ContextCompat.getColor(
            dialog.context,
            R.color.transparent
        ),0f
    )
    // Tied to the activity's lifecycle so the dialog is dismissed with it.
    dialog.lifecycleOwner(this)
    val contentView = dialog.getCustomView()

    binding.executePendingBindings()
    contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        dialog.dismiss()
    }
    // Both ends are parsed from the same server timestamp format. The start shows a date and time,
    // the end only hour and minute.
    val tvDatingTime = contentView.findViewById<TextView>(R.id.tv_dating_time)
    //约见时间
    tvDatingTime.text = TimeUtil.formatServerTimeToOther(
        datingApplicationBean.bookStartTime,
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "YYYY/M/d/ HH:mm"
    ) + " - " + TimeUtil.formatServerTimeToOther(
        datingApplicationBean.bookEndTime,
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "HH:mm"
    )
    //约见人员
    val tvDatingName = contentView.findViewById<TextView>(R.id.tv_dating_name)
    tvDatingName.text = datingApplicationBean.senderUserName
    //备注
    if (datingApplicationBean.remark.isEmpty()) {
        contentView.findViewById<TextView>(R.id.tv_remark_title).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
    } else {
        contentView.findViewById<TextView>(R.id.tv_remark_title).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R.id.tv_remark).text = datingApplicationBean.remark
    }
    // Agree and reject do not dismiss the dialog themselves. It is passed to the callback, which
    // decides when to close it.
    contentView.findViewById<TextView>(R.id.btn_dating_agree).setOnClickListener {
        onAgreeClickListener(
            dialog
        )
    }
    contentView.findViewById<TextView>(R.id.btn_dating_reject).setOnClickListener { onRejectClickListener(dialog) }
    dialog.show()
}
