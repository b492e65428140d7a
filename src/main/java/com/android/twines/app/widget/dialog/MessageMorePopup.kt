/*
 * Shows a fixed two-row menu in a bubble popup: create a group chat and search for a user, each
 * with an icon file name and a label looked up through JsonResUtil. Only the tapped row's position
 * reaches the host, through OnMenuItemClickListener, after which the popup closes.
 */
package com.android.twines.app.widget.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.data.model.bean.message.MessageMoreItemMenuBean
import com.android.twines.ui.adapter.message.MessageMoreMenuAdapter
import com.base.baselib.utils.JsonResUtil
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class MessageMorePopup(context: Context, val listener: OnMenuItemClickListener) :
    BubbleAttachPopupView(context) {
    val list = mutableListOf<MessageMoreItemMenuBean>()
    private val messageMoreMenuAdapter = MessageMoreMenuAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.message_more_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Row order defines the positions listeners receive: 0 is create group chat, 1 is search
        // user; the rows are appended on each onCreate call.
        list.add(MessageMoreItemMenuBean("message_add_group.png", JsonResUtil.getString("create_group_chat")))
        list.add(MessageMoreItemMenuBean("message_search_friend.png", JsonResUtil.getString("search_user")))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DefaultItemDecoration(Color.GRAY))
        recyclerView.adapter = messageMoreMenuAdapter
        messageMoreMenuAdapter.setNewInstance(list)
        messageMoreMenuAdapter.setOnItemClickListener { _, _, position ->
            listener.onItemClick(position)
            dismiss()
        }


    }
}
