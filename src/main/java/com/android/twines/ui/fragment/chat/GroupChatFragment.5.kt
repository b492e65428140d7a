package com.android.twines.ui.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.v1.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener, NotificationHandlerResultListener {

    private lateinit var chatFragment: TUIGroupChatFragment
    private var groupId: String? = null

    override fun toolbarMarginMode(): Boolean {
        return true
    }

    /**
     * Alternates the shared event between 1 and 2 on each load, so observers always see a changed
     * value. A null or any value other than 1 becomes 1.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val value = eventViewModel.pageFinishByDoubleChatEvent.value
        if (value == null || value != 1) {
            eventViewModel.pageFinishByDoubleChatEvent.value = 1
        } else {
            eventViewModel.pageFinishByDoubleChatEvent.value = 2
        }
    }

    private fun onKeyDown() {
        (activity as ContainerActivity).setOnKeyDownListener(object : BaseActivity.OnKeyDownListener {
            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                // Back is always consumed here, so the hosting activity never runs its own back
                // handling; other keys return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // While messages are being multi-selected, back only leaves selection mode and
                    // keeps the page open.
                    if (chatFragment.chatView.isMultiSelect) {
                        chatFragment.chatView.cancelMultiSelect()
                    } else {
                        val openTimes = appViewModel.chatOpenTimes.value
                        // After two or more chat opens, CLEAR_TOP returns to an existing
                        // MainActivity and drops the activities stacked above it.
                        if (openTimes != null && openTimes >= 2) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            this@GroupChatFragment.startActivity(intent)
                        }
                        // postValue is asynchronous, so the counter may still read the old value
                        // right after this call.
                        appViewModel.chatOpenTimes.postValue(
                            0
                        )
                        finish()
                    }
                    return true
                }
                return false
            }
        })
    }

    // Builds the chat info from the page arguments; null for an unknown chat type or an empty id.
    @Suppress("UNCHECKED_CAST")
    private fun getChatInfo(bundle: Bundle): ChatInfo? {
        val chatType = bundle.getInt("chatType", 0)
        // Only type 1 (plain chat) and 2 (group) are supported; group type builds a GroupInfo so
        // the cast below holds.
        val chatInfo: ChatInfo = when (chatType) {
            1 -> {
                ChatInfo()
            }

            2 -> {
                GroupInfo()
            }

            else -> {
                return null
            }
        }
        chatInfo.type = chatType
        chatInfo.id = bundle.getString("chatId")
        // A missing key yields 0, which leads to the friend lookup below.
        chatInfo.customGroupType = bundle.getInt("chatCustomGroupType")
        chatInfo.chatName = bundle.getString("chatName")
        val draft = DraftInfo()
        draft.draftText = bundle.getString("draftText")
        draft.draftTime = bundle.getLong("draftTime", 0)
        chatInfo.draft = draft
        chatInfo.setTopChat(bundle.getBoolean("isTopChat", false))
        val messageInfo = ChatMessageBuilder.buildMessage(bundle.getSerializable("locateMessage") as V2TIMMessage?)
        chatInfo.locateMessage = messageInfo
        chatInfo.atInfoList = bundle.getSerializable("atInfoList") as List<Nothing>?
        chatInfo.setNoDisturb(bundle.getBoolean("isNoDisturb", false))
        chatInfo.leadId = bundle.getString("leadId", "")

        if (chatType == 2) {
            // The cast always succeeds because type 2 created a GroupInfo above.
            val groupInfo = chatInfo as GroupInfo
            groupInfo.faceUrl = bundle.getString("faceUrl")
            groupInfo.groupName = bundle.getString("groupName")
            groupInfo.groupType = bundle.getString("groupType")
            groupInfo.joinType = bundle.getInt("joinType", 0)
            groupInfo.memberCount = bundle.getInt("memberCount", 0)
            groupInfo.setMessageReceiveOption(bundle.getBoolean("receiveOption", false))
            groupInfo.notice = bundle.getString("notice")
            groupInfo.owner = bundle.getString("owner")
            groupInfo.memberDetails = bundle.getSerializable("memberDetails") as List<Nothing>?
            if (groupInfo.customGroupType == 7) {
                if (bundle.containsKey("leadId")) {
                    groupInfo.leadId = bundle.getString("leadId", "")
                }
                groupInfo.memberStatus = bundle.getInt("memberStatus", 0)
            }
        }
        if (chatInfo.customGroupType == 0) {
            // Friend info is set only when leadId matches an entry; otherwise it is left unset.
            val friendInfo = appViewModel.friendMap[chatInfo.leadId] as FriendInfoBean?
            if (friendInfo != null) {
                chatInfo.friendInfo = friendInfo
            }
        }
        // Stored before the empty check, so groupId may hold an empty or null id even when null is
        // returned.
        groupId = chatInfo.id
        return if (TextUtils.isEmpty(chatInfo.id)) {
            return null
        } else chatInfo
    }


}
