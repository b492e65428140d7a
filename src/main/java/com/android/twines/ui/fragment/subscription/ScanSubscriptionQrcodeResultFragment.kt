/*
 * Shows a scanned subscription group's avatar, name and member count, and lets the current user
 * join it. initView reads the group from the "data" argument and fills the bound state view model.
 * ProxyClick.subscribe sends the join request through RequestGroupViewModel, and createObserver
 * handles its result. On success the group is saved locally, its conversation is created or
 * reused, and then the channel screen opens and this screen finishes.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChannelActivity
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.databinding.FragmentScanSubscriptionQrcodeResultBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import me.hgj.jetpackmvvm.ext.parseState

class ScanSubscriptionQrcodeResultFragment :
    BaseFragment<ScanSubscriptionQrcodeResultViewModel, FragmentScanSubscriptionQrcodeResultBinding>() {

    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    /**
     * Set once in initView from the "data" argument, then read by both the click handler and the
     * join-result observer.
     */
    var sGroupInfoBean: SGroupInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            sGroupInfoBean = bundle.getParcelable("data")
        }

        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel

        mDatabind.titleLayout.titleLayout.initClose(requireActivity())

        mViewModel.headerImage.set(sGroupInfoBean?.groupAvatar)
        mViewModel.nickname.set(sGroupInfoBean?.groupName)
        // Falls back to 0 when the bean or its currentUserNumber is missing, so the text always
        // gets a number.
        mViewModel.member.set(JsonResUtil.getString("subscription_people", sGroupInfoBean?.currentUserNumber ?: 0))
    }

    inner class ProxyClick {
        fun subscribe() {
            // Does nothing while no user info is loaded. The request names only the current user
            // as the member to add.
            appViewModel.userInfo.value?.let { userInfo ->
                val memberList = arrayListOf<CreateGroupReq.MemberBean>()
                val memberBean = CreateGroupReq.MemberBean(userInfo.userId, userInfo.imUserId)
                memberList.add(memberBean)
                requestGroupViewModel.joinGroup(sGroupInfoBean?.groupId!!, memberList)
            }
        }
    }

    override fun createObserver() {
        requestGroupViewModel.joinGroupResult.observe(this, {
            // parseState runs the first lambda with the result on success, and the second lambda
            // with the error on failure.
            parseState(it, { result ->
                sGroupInfoBean?.apply {
                    memberStatus = 0
                    // memberStatus is set to 0 first, so the stored record carries that value.
                    SGroupsDbController.get().insertOrReplace(this)
                    val conversation =
                        ConversationManager.getInstance().getConversation(groupId)
                    if (conversation == null) {
                        // Opening the channel and finishing this screen happen only inside the
                        // callback passed here, after the conversation has been created.
                        ConversationManager.getInstance().createConversation(
                            groupId,
                            groupName,
                            groupAvatar,
                            groupType,
                            imUserId,
                            null
                        ) {
                            this@ScanSubscriptionQrcodeResultFragment.startChannelActivity(
                                groupId,
                                2,
                                7,
                                groupName,
                                "Public",
                                imUserId,
                                0,
                                isNoDisturb
                            )
                            finish()
                        }
                    } else {
                        // An existing conversation with status 1 is reset to 0 and saved before
                        // the list refresh. The boolean passed to refreshConversationList tells
                        // whether that reset happened.
                        if (conversation.status == 1) {
                            conversation.status = 0
                            ConversationManager.getInstance()
                                .insertOrReplaceConversation(conversation)
                            ConversationManager.getInstance()
                                .refreshConversationList(conversation, true)
                        } else {
                            ConversationManager.getInstance()
                                .refreshConversationList(conversation, false)
                        }
                        // Uses the same arguments as the create branch, so both paths open the
                        // channel the same way.
                        this@ScanSubscriptionQrcodeResultFragment.startChannelActivity(
                            groupId,
                            2,
                            7,
                            groupName,
                            "Public",
                            imUserId,
                            0,
                            isNoDisturb
                        )
                        finish()
                    }
                }
            }, {
                // On failure nothing is saved or refreshed, and the user stays on this screen.
                showToast(it, true)
            })
        })
    }

}
