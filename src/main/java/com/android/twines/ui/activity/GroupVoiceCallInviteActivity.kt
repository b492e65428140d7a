/*
 * Lets the user pick members of a group, either to start a group voice call or to invite more
 * people into one, then sends the invitation through V2TIMManager. initView loads the group's
 * members from the local database and marks the ids passed in the intent as pre-selected. It then
 * wires a vertical member list and a horizontal strip of chosen members. Three lists are shared:
 * the full member list, a filter list that search rewrites in place, and the selected list behind
 * the strip. Taps toggle a member and update the confirm button, whose click runs okClick; okClick
 * builds the invite list and branches on the invite type.
 */
package com.android.twines.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.initSearch
import com.android.twines.app.ext.showSingleButtonDialog
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.ActivityGroupVoiceCallInviteBinding
import com.android.twines.ui.adapter.voice.GroupAllUserAdapter
import com.android.twines.ui.adapter.voice.GroupSelectedUserAdapter
import com.android.twines.viewmodel.state.GroupVoiceCallInviteViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.bean.req.VoiceCallReceiverInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager

class GroupVoiceCallInviteActivity : BaseActivity<GroupVoiceCallInviteViewModel, ActivityGroupVoiceCallInviteBinding>() {

    /**
     * Unfiltered source for search; the filter list below is the object handed to
     * groupAllUserAdapter, so search clears and refills it instead of replacing it, keeping the
     * adapter on the same list.
     */
    private var mAllGroupMemberList = mutableListOf<SGroupUserInfoBean>()
    private var mAllGroupMemberFilterList = mutableListOf<SGroupUserInfoBean>()
    /**
     * Backs the selected strip; in START mode pre-selected members are put here at load, in ADD
     * mode they are not, so the strip then only shows new picks.
     */
    private var mSelectedGroupMemberList = mutableListOf<SGroupUserInfoBean>()

    private var groupAllUserAdapter = GroupAllUserAdapter()

    private var groupSelectedUserAdapter = GroupSelectedUserAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTransparent(this)
        mDatabind.click = ProxyClick()
        // Missing extras leave groupId null, preSelectedUserIds null and the invite type at its
        // default.
        mViewModel.groupId.set(intent.getStringExtra("groupId"))
        mViewModel.preSelectedUserIds = intent.getStringArrayExtra("selectedUserIds")
        // The ordinal is mapped back through values(); with no extra, START's own ordinal is used,
        // so the default type is START.
        mViewModel.inviteType = GroupVoiceCallInviteViewModel.InviteType.values()[intent.getIntExtra("inviteTypeOrdinal", GroupVoiceCallInviteViewModel.InviteType.START.ordinal)]

        mDatabind.recyclerViewMembers.init(LinearLayoutManager(baseContext), groupAllUserAdapter)
        mDatabind.recyclerViewSelected.init(LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false), groupSelectedUserAdapter)
        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("select_contact"), "nav_back.png",
            "", { finish() }, {}
        )
        // The title's right button is the confirm action; its text and visibility are only changed
        // in the item click handler.
        mDatabind.titleLayout.rightBtn.setOnClickListener {
            ProxyClick().okClick()
        }
        mDatabind.editText.initSearch(this, true, 0L) { onSearchTextChanged(it) }

        // Only members stored locally for this group are listed; the filter list starts as a full
        // copy.
        mAllGroupMemberList = SGroupUserDbController.get().searchByGroupId(mViewModel.groupId.get()).toMutableList()
        mAllGroupMemberFilterList.addAll(mAllGroupMemberList)

        // Every pre-selected member is recorded in the adapter's pre map, but only START also
        // counts them as selected, which affects the button threshold below.
        if (mViewModel.preSelectedUserIds?.isNotEmpty() == true) {
            mAllGroupMemberList.forEach {
                if (mViewModel.preSelectedUserIds?.contains(it.imUserId) == true) {
                    groupAllUserAdapter.putPreMap(it)
                    if (mViewModel.inviteType == GroupVoiceCallInviteViewModel.InviteType.START)
                        mSelectedGroupMemberList.add(it)
                }
            }
        }

        // position indexes the adapter's current data, which is the filter list, so it matches the
        // filtered view rather than the full list.
        groupAllUserAdapter.setOnItemClickListener { _, _, position ->
            val data = groupAllUserAdapter.data[position]
            // pre-selected members cannot be toggled
            if (mViewModel.preSelectedUserIds?.contains(data.imUserId) == true) {
                return@setOnItemClickListener
            }
            if (groupAllUserAdapter.containsSelectContactsMapKey(data)) {
                //删除
                groupAllUserAdapter.removeSelectContactsMap(data)
                mSelectedGroupMemberList.remove(data)
            } else {
                //添加
                groupAllUserAdapter.putSelectContactsMap(data)
                mSelectedGroupMemberList.add(data)
            }
            groupAllUserAdapter.notifyItemChanged(position)
            // The strip is given the selected list again and fully refreshed after each toggle.
            groupSelectedUserAdapter.setNewInstance(mSelectedGroupMemberList)
            groupSelectedUserAdapter.notifyDataSetChanged()

            // START shows the button only with more than one selected, pre-selected members
            // included; for example one pre-selected id plus one tap gives size 2 and "done(2)", a
            // single pick hides it. ADD shows it from one pick upward.
            if (mViewModel.inviteType == GroupVoiceCallInviteViewModel.InviteType.START) {
                if (groupSelectedUserAdapter.data.size > 1) {
                    mDatabind.titleLayout.rightBtn.text =
                        JsonResUtil.getString("done") + "(" + groupSelectedUserAdapter.data.size + ")"
                    mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
                } else {
                    mDatabind.titleLayout.rightBtn.text = JsonResUtil.getString("done")
                    mDatabind.titleLayout.rightBtn.visibility = View.GONE
                }
            } else {
                if (groupSelectedUserAdapter.data.size > 0) {
                    mDatabind.titleLayout.rightBtn.text =
                        JsonResUtil.getString("done") + "(" + groupSelectedUserAdapter.data.size + ")"
                    mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
                } else {
                    mDatabind.titleLayout.rightBtn.text = JsonResUtil.getString("done")
                    mDatabind.titleLayout.rightBtn.visibility = View.GONE
                }
            }
        }

        groupSelectedUserAdapter.setNewInstance(mSelectedGroupMemberList)
        groupAllUserAdapter.setNewInstance(mAllGroupMemberFilterList)
    }

    /**
     * Selections live in the adapter's map and the selected list, not the filter list, so they
     * survive filtering.
     */
    private fun onSearchTextChanged(keyword: String) {
        var key = keyword.trim()
        // The trimmed key is passed to the adapter before filtering; an empty key restores the
        // full list.
        groupAllUserAdapter.setSearchKey(key)
        if (TextUtils.isEmpty(key)) {
            mAllGroupMemberFilterList.clear()
            mAllGroupMemberFilterList.addAll(mAllGroupMemberList)
            groupAllUserAdapter.notifyDataSetChanged()
            return
        }

        mAllGroupMemberFilterList.clear()
        mAllGroupMemberList.forEach {
            // Friends found in appViewModel.friendMap match on their alias or friend nickname,
            // compared in uppercase so case is ignored. Other members match on the group nickname
            // with case kept: key "an" does not match "Anna", but "An" does.
            appViewModel.friendMap[it.imUserId]?.run {
                if (this.userAlias?.uppercase()
                        ?.contains(key.uppercase()) == true || this.nickName.uppercase()
                        .contains(key.uppercase())
                ) {
                    mAllGroupMemberFilterList.add(it)
                }
            } ?: run {
                if (it.nickName.contains(key)) {
                    mAllGroupMemberFilterList.add(it)
                }
            }
        }
        groupAllUserAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun createObserver() {
        super.createObserver()
    }

    inner class ProxyClick {
        /**
         * Nothing is sent when the strip is empty.
         */
        fun okClick() {
            if (groupSelectedUserAdapter.data.size == 0) {
                return
            }
            val inviteList: ArrayList<VoiceCallReceiverInfo> = ArrayList()
            // Pre-selected members and the current user are left out of the invite list. For
            // example, selected [A (pre-selected), B, self] gives invitees [B]; with only
            // pre-selected picks the list sent is empty.
            groupSelectedUserAdapter.data.forEach {
                if (mViewModel.preSelectedUserIds
                        ?.contains(it.imUserId) != true && appViewModel.userInfo.value?.imUserId != it.imUserId
                ) {
                    inviteList.add(VoiceCallReceiverInfo(it.imUserId, it.nickName))
                }
            }
            if (mViewModel.inviteType == GroupVoiceCallInviteViewModel.InviteType.START) {
                // Only the START path checks for an ongoing system phone call; if one is active, a
                // dialog is shown and the screen closes without calling the SDK.
                if (AppUtil.isSystemTelephonyCalling(baseContext)) {
                    showSingleButtonDialog(
                        JsonResUtil.getString("system_telephony_calling")
                    ) {
                        finish()
                    }
                } else {
                    V2TIMManager.getInstance()
                        .startGroupVoice(mViewModel.groupId.get(), appViewModel.userInfo.value?.nickName, inviteList, object :
                            V2TIMCallback{
                            // On success the call screen opens as an outgoing call for this group
                            // and this picker closes.
                            override fun onSuccess() {
                                val intent = Intent(this@GroupVoiceCallInviteActivity, GroupVoiceCallActivity::class.java)
                                intent.putExtra("type", CallStatusType.CALL_OUT.type)
                                intent.putExtra("groupId", mViewModel.groupId.get())
                                startActivity(intent)
                                finish()
                            }

                            override fun onError(code: Int, desc: String?) {
                                // Codes 41 and 49 show a dialog that closes the screen on confirm.
                                // Codes 50 and 1002 only show a toast and leave the picker open.
                                // Any other code produces no feedback.
                                when (code) {
                                    41-> {
                                        showSingleButtonDialog(
                                            JsonResUtil.getString("chat_group_call_failed")
                                        ) {
                                            finish()
                                        }
                                    }
                                    49-> {
                                        showSingleButtonDialog(
                                            JsonResUtil.getString("chat_group_call_not_in_group")
                                        ) {
                                            finish()
                                        }
                                    }
                                    50-> ToastUtil.showToast(JsonResUtil.getString("chat_group_calling"))
                                    1002-> ToastUtil.showToast(JsonResUtil.getString("voice_call_net_error"))
                                }
                            }
                        })
                }
            } else if (mViewModel.inviteType == GroupVoiceCallInviteViewModel.InviteType.ADD) {
                // ADD sends invitations for the given group. On success it returns RESULT_OK with
                // no data to the activity that launched this screen.
                V2TIMManager.getInstance().inviteVoice(mViewModel.groupId.get(), appViewModel.userInfo.value?.nickName, inviteList , object : V2TIMCallback{
                    override fun onSuccess() {
                        setResult(Activity.RESULT_OK,null)
                        finish()
                    }

                    override fun onError(code: Int, desc: String?) {
                        // Codes 35 and 41 show the same message, 47 a different dialog, and all
                        // three close the screen on confirm. Codes 50 and 1002 only toast, and
                        // other codes are ignored.
                        when (code) {
                            35-> {
                                showSingleButtonDialog(
                                    JsonResUtil.getString("chat_group_call_not_in_group")
                                ) {
                                    finish()
                                }
                            }
                            41-> {
                                showSingleButtonDialog(
                                    JsonResUtil.getString("chat_group_call_not_in_group")
                                ) {
                                    finish()
                                }
                            }
                            47-> {
                                showSingleButtonDialog(
                                    JsonResUtil.getString("chat_group_call_msg_end")
                                ) {
                                    finish()
                                }
                            }
                            50-> ToastUtil.showToast(JsonResUtil.getString("chat_group_calling"))
                            1002-> ToastUtil.showToast(JsonResUtil.getString("voice_call_net_error"))
                        }
                    }

                })


            }
        }
    }
}
