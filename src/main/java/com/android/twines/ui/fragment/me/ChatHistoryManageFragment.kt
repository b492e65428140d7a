/*
 * Lists each IM conversation with the disk space its local files take and lets the user delete the
 * files of selected conversations. loadChatHistory builds rows from ConversationManager, sorted
 * largest first, and clears the adapter's selection. Item taps and select-all change that
 * selection, after which setSelectSize shows the summed size of the selected rows. Clearing asks
 * for confirmation, hands the selected group IDs to FileUtil.deleteChatStorage, and reloads the
 * list whether deletion succeeds or fails.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showConfirmDialogWithoutCloseIcon
import com.android.twines.app.util.DataCleanManager
import com.android.twines.data.model.ChatHistoryBean
import com.android.twines.databinding.FragmentChatHistoryManageBinding
import com.android.twines.ui.adapter.me.ManageChatHistoryAdapter
import com.android.twines.viewmodel.state.ChatHistoryManageViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.utils.FileUtil
import com.im.imsdk.v1.V2TIMCallback
import android.widget.Toast
import java.io.File

/**
 * 按会话管理聊天记录占用的本地文件
 */
class ChatHistoryManageFragment :
    BaseFragment<ChatHistoryManageViewModel, FragmentChatHistoryManageBinding>() {
    private val adapter = ManageChatHistoryAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("conversation_search_chat_record"))
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.recyclerView.init(LinearLayoutManager(context), adapter)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setClickPosition(position)
            setSelectSize()
        }
        loadChatHistory()
    }

    private fun loadChatHistory() {
        // The folder measured is the parent of the conversation's download directory. A
        // conversation whose path has no parent is left out of the list.
        val list = ConversationManager.getInstance().mapConversation.values.mapNotNull {
            // 会话目录：files/im/<userId>/<groupId>/
            val dir = File(FileUtil.getFileDownloadDir(it.groupID)).parentFile ?: return@mapNotNull null
            ChatHistoryBean(
                it.groupFaceUrl ?: "", it.groupName ?: "",
                DataCleanManager.getFolderSize(dir).toLong(), it.groupID, dir.path
            )
        }.sortedByDescending { it.chatDataSize }
        // The selection holds row positions, so it is cleared before new rows arrive. Otherwise
        // old positions would point at different conversations.
        adapter.getSelectSetList().clear()
        adapter.setList(list)
        setSelectSize()
    }

    /**
     * Positions beyond the current data are dropped by getOrNull rather than throwing.
     */
    private fun selectedItems() = adapter.getSelectSetList().mapNotNull { adapter.data.getOrNull(it) }

    private fun setSelectSize() {
        mDatabind.tvSelectOccupiedSize.text =
            DataCleanManager.getUnit(selectedItems().sumOf { it.chatDataSize })
    }

    inner class ProxyClick {
        fun selectAll() {
            // Select-all toggles off only when every row is already selected. With some rows
            // selected, it selects the rest.
            if (adapter.getSelectSetList().size == adapter.data.size) adapter.unselectAll() else adapter.selectAll()
            setSelectSize()
        }

        fun clearSelectChat() {
            // The IDs are captured when the button is tapped, before the dialog opens. With
            // nothing selected, no dialog appears.
            val groupIds = selectedItems().map { it.groupId }
            if (groupIds.isEmpty()) return
            showConfirmDialogWithoutCloseIcon(
                requireContext(),
                JsonResUtil.getString("clear_alert"),
                JsonResUtil.getString("clear_conversation_message")
            ) {
                FileUtil.deleteChatStorage(groupIds, object : V2TIMCallback {
                    override fun onSuccess() {
                        loadChatHistory()
                    }

                    override fun onError(p0: Int, p1: String?) {
                        // The error message, or the error code when the message is null, is
                        // toasted only while the fragment has a context. The list reloads either
                        // way, so the sizes shown reflect what is on disk after the attempt.
                        context?.let { Toast.makeText(it, p1 ?: p0.toString(), Toast.LENGTH_SHORT).show() }
                        loadChatHistory()
                    }
                })
            }
        }
    }
}
