package com.android.twines.ui.fragment.chat

import android.os.Bundle
import com.android.twines.app.base.BaseFragment
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.NotificationHandlerResultListener
import org.greenrobot.eventbus.EventBus

// Group chat screen: lazily created view models and lifecycle setup that registers
// the screen for event and custom content callbacks.
class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener, NotificationHandlerResultListener {

    /**
     * Each view model is fetched on first access and then cached for the fragment's lifetime.
     */
    private val requestGroupViewModel: RequestGroupViewModel by lazy { requestData() }
    private val requestCallViewModel: RequestCallViewModel by lazy { requestData() }
    private val requestWalletViewModel: RequestWalletViewModel by lazy { requestData() }
    private val requestScheduleViewModel: RequestScheduleViewModel by lazy { requestData() }
    private val requestFriendsViewModel: RequestFriendsViewModel by lazy { requestData() }
    private val requestAddFriendViewModel: RequestAddFriendViewModel by lazy { requestData() }
    /**
     * This one comes from getBaseActivityViewModel instead of requestData like the others.
     */
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by lazy { getBaseActivityViewModel() }
    private val personalHomepageViewModel: PersonalHomepageViewModel by lazy { requestData() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens once per instance in onCreate; EventBus throws if the same object
        // is registered twice.
        EventBus.getDefault().register(this)
        // The BaseManager singleton now holds this fragment as a listener, so it can outlive the
        // view.
        BaseManager.getInstance().registerCustomContentListener(this)
    }

    override fun initData() {
    }
}
