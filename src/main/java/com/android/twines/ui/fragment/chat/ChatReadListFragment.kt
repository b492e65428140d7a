/*
 * Shows a list of read-status entries and swaps it out whenever an EventBus event with a matching
 * type arrives. The fragment registers on the bus in onCreate and unregisters in onDestroy.
 * initView hands the adapter the preset list. Later events replace that data on the main thread,
 * but only when their type equals this fragment's type.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.chat.ReadListBean
import com.android.twines.databinding.FragmentChatReadListBinding
import com.android.twines.ui.adapter.chat.ChatReadListAdapter
import com.android.twines.viewmodel.state.ChatReadListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatReadListFragment : BaseFragment<ChatReadListViewModel, FragmentChatReadListBinding>() {


    /**
     * Events whose type differs from this value are ignored, so several instances can share one
     * event stream.
     */
    var type:Int=0

    var list: MutableList<ReadListBean> = mutableListOf()

    private val chatReadAdapter = ChatReadListAdapter()



    override fun initView(savedInstanceState: Bundle?) {


        mDatabind.viewModel = mViewModel


        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = chatReadAdapter

        // Because registration happens in onCreate, an event can reach the adapter before this
        // runs, and this call then resets it to list.
        chatReadAdapter.setNewInstance(list)


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatReadListChangeEvent) {
        if (event.type==type){
            chatReadAdapter.setNewInstance(event.list)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }



    /**
     * type routes the event to the matching fragment, and list becomes the adapter's new data.
     */
    data class ChatReadListChangeEvent(var type:Int,val list:MutableList<ReadListBean>?)

}
