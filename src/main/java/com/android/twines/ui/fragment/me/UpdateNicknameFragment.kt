/*
 * Lets the user edit their own nickname and save it to the server. On entry the shared user info
 * from appViewModel is copied into the screen's view model. The title bar's save action checks the
 * typed name and sends a "nickName" update. The input listener keeps mUsername and the delete icon
 * in step with the field. When the update succeeds, the observer in createObserver syncs the
 * change, writes the same cleaned name into the shared user info, tells the chat view to refresh
 * if a groupId argument was given, and closes the screen.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.databinding.FragmentUpdateNicknameBinding
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthSignInput

/**
 *   描述 更新昵称
 */
class UpdateNicknameFragment : BaseFragment<PersonalInformationViewModel, FragmentUpdateNicknameBinding>() {
    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()

    /**
     * Holds the latest text from the input listener. It stays empty until the user types, so
     * pressing save at once shows the empty-name toast.
     */
    private var mUsername: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.userInfo.value = appViewModel.userInfo.value
        //titleLayout
        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("info_nick_name"),
            "nav_back.png",
            JsonResUtil.getString("save"), { finish() }, rightAction@{
            // Whitespace-only input counts as empty: "  " trims to "", so no request is sent.
            if (TextUtils.isEmpty(mUsername.trim())) {
                showToast(JsonResUtil.getString("nickname_cannot_be_empty"))
                return@rightAction
            }
            // The request goes out only while shared user info exists; otherwise the tap does
            // nothing.
            appViewModel.userInfo.value?.let {
                requestPersonalInformationViewModel.updateUserInfo("nickName", mUsername.trim().replaceBlank())
            }
        })
        //输入监听
        mDatabind.etContent.limitLengthSignInput(32) { input, length ->
            if (length == 0) {
                // The delete icon is visible only while the field holds at least one character.
                mDatabind.imgDelete.visibility = View.GONE
            } else {
                mDatabind.imgDelete.visibility = View.VISIBLE
            }
            mUsername = input
        }
        setClick()
    }

    private fun setClick() {
        mDatabind.imgDelete.setOnClickListener {
            mDatabind.etContent.setText("")
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestPersonalInformationViewModel.updateUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it, { // 保存到本地数据
                SyncManager.syncMyUserInfoChangeMessage()
                appViewModel.userInfo.value?.let { userInfo ->
                    userInfo.nickName = mUsername.trim().replaceBlank()
                    // Assigning the changed object back to value is what notifies observers of the
                    // shared user info.
                    appViewModel.userInfo.value = userInfo
                    // 更新聊天对应的名称
                    val bundle = arguments
                    // The chat refresh event is posted only when the caller passed a groupId. It
                    // carries that id as a string, together with the user's imUserId.
                    if (bundle != null && bundle.containsKey("groupId")) {
                        eventViewModel.notifyChatViewChanged.postValue(
                            RefreshChatListUserNameBean(
                                java.lang.String.valueOf(bundle.getString("groupId")), userInfo.imUserId, true))
                    }
                    // The screen closes only on success with shared user info present. A failure
                    // leaves it open and shows the error toast.
                    finish()
                }
            }, {
                this.showToast(it)
            })
        }
    }
}
