/*
 * Base fragment that wires shared app events, taps on push notifications, window-inset handling
 * and navigation into ContainerActivity for every screen that extends it. createObserver registers
 * a lifecycle-free observer on the double-chat finish event, which onDestroy removes. When the
 * host is not a BaseActivity, it also shows the dating-application dialog and observes the accept
 * and refuse results. onResume reads the pending App.notificationBundle and routes it through
 * setNotificationClick. That either opens an existing conversation through openChat or requests
 * the group, and the result observer then stores it, creates the conversation, opens the chat and
 * refreshes the conversation list.
 */
package com.android.twines.app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.dismissLoadingExt
import com.android.twines.app.ext.hideSoftKeyboard
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDatingApplicationDialog
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.viewmodel.request.RequestNotificationGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Subclasses must supply initView and may override toolbarMarginMode and isBackPressed to change
 * the inset and back behaviour.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * Both request view models are scoped to this fragment, so each screen has its own request and
     * result LiveData.
     */
    private val requestGroupViewModel: RequestNotificationGroupViewModel by viewModels()
    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()

    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    val TAG: String = javaClass.simpleName
    /**
     * Holds the dialog passed to the accept or refuse callback, so the result observers can
     * dismiss it once the request finishes.
     */
    private var datingApplicationDialog: MaterialDialog? = null
    private var scheduleResultObserved = false

    // 主页面及前台的群聊页面不随双聊事件关闭
    private val mPageFinishByDoubleChatObserver = Observer<Int>{
        // The exemptions match the simple class name as a string, so renaming one of these classes
        // silently removes its exemption. GroupChatFragment is exempt only while resumed; the
        // others are always exempt.
        if ((this.javaClass.simpleName == "GroupChatFragment" && isResumed()) ||
            this.javaClass.simpleName == "MainFragment" || this.javaClass.simpleName == "MessageFragment" ||
            this.javaClass.simpleName == "FriendFragment" || this.javaClass.simpleName == "SquareFragment" ||
            this.javaClass.simpleName == "SquareAllFragment" || this.javaClass.simpleName == "SquareNearByFragment" ||
            this.javaClass.simpleName == "MeFragment"
        ){
            return@Observer
        }
        // Only event value 2 closes the page, and any other value is ignored. The flag is set
        // before finish so code running during teardown can see why the page closed.
        if (it==2){
            mFinishedByDoubleChat = true
            finish()
        }
    }

    override fun createObserver() {

        // observeForever has no lifecycle owner, so events arrive even while this fragment is
        // stopped. The removeObserver in onDestroy is its only removal, and without it the shared
        // event view model would keep this fragment referenced.
        eventViewModel.pageFinishByDoubleChatEvent.observeForever(mPageFinishByDoubleChatObserver)
        // Only fragments whose host activity is not a BaseActivity handle the dating-dialog event
        // in this block.
        if (this.activity !is BaseActivity<*, *>){
            eventViewModel.showDatingApplicationDialogEvent.observe(this){
                val fragmentActivity = this.activity ?: return@observe
                // When the window is not visible, the event value is left in place rather than
                // cleared.
                if(fragmentActivity.window?.decorView?.visibility != View.VISIBLE){
                    return@observe
                }
                // Inside a notification chat, the event is consumed without showing the dialog.
                if(GroupChatFragment.isNotificationChat){
                    eventViewModel.showDatingApplicationDialogEvent.value = null
                    return@observe
                }
                // Setting the value to null below delivers null back to this observer; the safe
                // call skips the dialog, but that pass still reaches the registration guard.
                it?.run {
                    fragmentActivity.showDatingApplicationDialog(this, {
                        datingApplicationDialog = it
                        showLoading()
                        requestScheduleViewModel.acceptSchedule(recordId.toInt(), false)
                    }, {
                        datingApplicationDialog = it
                        showLoading()
                        requestScheduleViewModel.refuseSchedule(recordId.toInt(), false)
                    })
                    eventViewModel.showDatingApplicationDialogEvent.value = null
                }
                // These result observers are registered once, on the first event, and use the
                // fragment as owner, so they last as long as the fragment.
                if (scheduleResultObserved) return@observe
                scheduleResultObserved = true
                requestScheduleViewModel.acceptScheduleResult.observe(this){
                    // parseState's finallyBlock runs after either branch, so loading and the
                    // dialog are closed whatever the outcome.
                    parseState(it, {
                        dismissLoading()
                        datingApplicationDialog?.dismiss()
                    },{errorResponse ->
                        dismissLoading()
                        datingApplicationDialog?.dismiss()
                        // Error code 121 shows an alert whose confirm button opens the recharge
                        // web page. Every other error is shown as a toast.
                        if(errorResponse.errCode == 121){
                            fragmentActivity.showCommonAlertDialog(JsonResUtil.getString("E121"), JsonResUtil.getString("wallet_no_money_alert"), JsonResUtil.getString("confirm"), JsonResUtil.getString("twines_cancel")) {
                                WebH5Activity.openActivity(fragmentActivity, "recharge")
                            }
                        }else{
                            fragmentActivity.showToast(errorResponse)
                        }
                    }, finallyBlock = {
                        dismissLoading()
                        datingApplicationDialog?.dismiss()
                    })
                }
                requestScheduleViewModel.refuseScheduleResult.observe(this){
                    parseState(it, {
                        dismissLoading()
                        datingApplicationDialog?.dismiss()
                    },{
                        dismissLoading()
                        datingApplicationDialog?.dismiss()
                    }, finallyBlock = {
                        dismissLoading()
                        datingApplicationDialog?.dismiss()
                    })
                }
            }
        }

        // Registered in every subclass, but only this fragment's own getBatchGroupAndToChat call,
        // from setNotificationClick, feeds it.
        requestGroupViewModel.getBatchGroupAndToChatResult.observe(this) {
            parseState(it, {
                // This is an unchecked cast; a list of another element type would fail only when
                // its elements are read.
                val infoList = it as List<SGroupInfoBean>
                SGroupsDbController.get().insertOrReplaceInTx(infoList)

                // Only the first group is used, matching the single id requested in
                // setNotificationClick.
                if (infoList.size>0){
                    val bean = infoList[0]
                    // The map is written before openChat runs, so the status checks for types 1
                    // and 7 find this bean.
                    appViewModel.groupListMap[bean.groupId] = bean
                    // The `!!` throws if the SDK calls back with a null conversation.
                    ConversationManager.getInstance().createConversation(bean.groupId, bean.groupName, bean.groupAvatar,
                        bean.groupType, bean.imUserId, null) { conversation ->
                        openChat(conversation!!, bean.groupId)
                    }
                    // Runs right after createConversation returns. If the conversation does not
                    // exist by then, updateConversationByGroupInfo does nothing.
                    updateConversationByGroupInfo(bean)
                }
            }, {
                activity?.showToast(it)
            })
        }

    }

    /**
     * 懒加载数据，子类实现自己的数据请求
     */
    override fun lazyLoadData() {
    }

    /**
     * 处理点击通知栏进入时保存的推送信息
     */
    override fun onResume() {
        super.onResume()

        // The bundle stays set until a non-empty PushType is dispatched, so any fragment resuming
        // later reads it again.
        val bundle = App.notificationBundle
        bundle?.run {
            val pushType = getString("PushType")
            // getString returns null when GroupId is absent, and an empty id is used then.
            val groupId = getString("GroupId") ?: ""

            pushType?.takeIf {
                it.isNotEmpty()
            }?.run {
                // PushType arrives as a string and is parsed so it can be compared with the
                // PushEnumType type values.
                val type = toInt()
                setNotificationClick(type, groupId)
                // Cleared after dispatch, so the next fragment to resume does not open the same
                // chat again.
                App.notificationBundle = null
            }
        }
    }

    override fun initData() {
        // Insets are handled only when the layout has a view with id main; other layouts are left
        // untouched.
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let { mainLayout ->
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // In margin mode only the toolbar moves; otherwise the whole main view is padded.
                // For example, with a top system-bar inset of 80 px, the toolbar gets an 80 px top
                // margin, or main gets 80 px of top padding.
                if (toolbarMarginMode()) {
                    val toolbar = v.findViewById<TwinesToolBar?>(R.id.toolbar)
                    toolbar?.run {
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            setMargins(
                                systemBarsInsets.left,
                                systemBarsInsets.top,
                                systemBarsInsets.right,
                                systemBarsInsets.bottom
                            )
                            // Reassigning layoutParams is what makes the view lay out again with
                            // the new margins.
                            toolbar.layoutParams = this
                        }
                    }
                } else {
                    v.setPadding(
                        systemBarsInsets.left,
                        systemBarsInsets.top,
                        systemBarsInsets.right,
                        systemBarsInsets.bottom
                    )
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    /**
     * Return true to apply the system-bar insets as toolbar margins instead of padding on the main
     * view.
     */
    open fun toolbarMarginMode():Boolean{
        return false
    }

    /**
     * 打开Loading框
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    /**
     * 关闭Loading框
     */
    override fun dismissLoading() {
        dismissLoadingExt()
    }


    /**
     * 页面暂停时隐藏软键盘
     */
    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    override fun lazyLoadTime(): Long {
        return 100
    }

    open fun isBackPressed(): Boolean {
        return false
    }

    /**
     * 开启新界面
     */
    fun <T : Fragment> startContainerActivity(clz: Class<T>) {
        // canonicalName is null for anonymous and local classes, and then nothing is started.
        clz.canonicalName?.let { startContainerActivity(it, null) }
    }

    /**
     * 开启新界面 bundle
     */
    fun <T : Fragment> startContainerActivity(clz: Class<T>, bundle: Bundle?) {
        clz.canonicalName?.let { startContainerActivity(it, bundle) }
    }

    /**
     * 开启新界面 canonicalName:包名类名
     */
    fun startContainerActivity(canonicalName: String?) {
        startContainerActivity(canonicalName, null)
    }

    /**
     * 开启新界面 canonicalName:包名类名
     */
    fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        // A null bundle adds no "bundle" extra at all, rather than an empty one.
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * Set true only by the double-chat observer, just before it closes the page.
     */
    var mFinishedByDoubleChat = false


    /**
     * +FLAG
     */
    fun startContainerActivity(canonicalName: String?, bundle: Bundle?, flags: Int) {
        val intent = Intent(context, ContainerActivity::class.java)
        // addFlags ORs the given flags onto the intent's existing ones.
        intent.addFlags(flags)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * 关闭界面
     */
    fun finish() {
        // Finishes the whole host activity, not only this fragment; when the fragment is detached,
        // activity is null and nothing happens.
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the matching removal for the observeForever call in createObserver.
        eventViewModel.pageFinishByDoubleChatEvent.removeObserver(mPageFinishByDoubleChatObserver)
    }

    /**
     * 前台点击通知栏推送信息
     */
    fun setNotificationClick(pushType: Int, groupId: String) {
        LogUtil.e(TAG, "setNotificationClick: ${pushType},${groupId}")
        // Chat and system pushes open a known conversation directly; otherwise the group is
        // fetched, and the getBatchGroupAndToChatResult observer opens it. Friend requests open
        // the application list. Voice calls, video calls and unknown types do nothing.
        when (pushType) {
            PushEnumType.SystemMessage.type, PushEnumType.ChatMessage.type -> {
                ConversationManager.getInstance()
                    .getConversation(groupId)?.let {
                        openChat(it, groupId)
                    } ?: run {
                    // groupId can be the empty string when the notification bundle had no GroupId.
                    requestGroupViewModel.getBatchGroupAndToChat(mutableListOf(groupId), true)
                }
            }

            PushEnumType.FriendRequestMessage.type -> {
                startContainerActivity(FriendApplicationFragment::class.java.canonicalName)
            }


            PushEnumType.VoiceCallMessage.type -> {}
            PushEnumType.VideoCallMessage.type -> {}
        }
    }

    private fun openChat(conversation: Conversation, groupId: String) {
        // Type 0 opens with no status checks. Type 1 is blocked when member or group status is 3,
        // but opens if the group is not in the map. Type 7 opens only if the group is in the map
        // and neither status is 3, and it passes that group's isNoDisturb. Any other type does
        // nothing.
        when (conversation.customGroupType) {
            0 -> {
                startChatActivity(
                    groupId,
                    2,
                    customGroupType = conversation.customGroupType,
                    chatName = conversation.groupName,
                    groupType = "Public",
                    isNoDisturb = false
                )
            }

            1 -> {
                val groupModel = appViewModel.groupListMap[groupId]
                // With a null groupModel both comparisons are false, so the chat still opens.
                if (groupModel?.memberStatus == 3 || groupModel?.groupStatus == 3) {
                    ToastUtil.showToast(JsonResUtil.getString("E35"))
                    return
                }
                startChatActivity(
                    groupId,
                    2,
                    customGroupType = conversation.customGroupType,
                    chatName = conversation.groupName,
                    groupType = "Public",
                    isNoDisturb = false
                )
            }

            7 -> {
                val groupModel = appViewModel.groupListMap[groupId]
                groupModel?.let {
                    if (it.memberStatus == 3 || it.groupStatus == 3) {
                        ToastUtil.showToast(JsonResUtil.getString("E35"))
                    } else {
                        startChatActivity(
                            groupId,
                            2,
                            customGroupType = conversation.customGroupType,
                            chatName = conversation.groupName,
                            groupType = "Public",
                            isNoDisturb = it.isNoDisturb
                        )
                    }
                }
            }

            else -> {}
        }
    }

    private fun updateConversationByGroupInfo(groupInfo: SGroupInfoBean) {
        // Reads the shared groupListMap, so the group must already have been put there, as the
        // batch-group observer does first.
        val bean1: SGroupInfoBean? = appViewModel.groupListMap[groupInfo.groupId]
        val conversation: Conversation? =
            ConversationManager.getInstance().getConversation(groupInfo.groupId)

        if (bean1 != null && conversation != null) {
            conversation.groupName = bean1.groupName
            conversation.groupFaceUrl = bean1.groupAvatar
            // A conversation without a last message gets the server time as its orderKey before
            // the list is refreshed.
            if (conversation.lastMessage == null) {
                conversation.orderKey = BaseManager.getInstance().getServerTime()
            }
            ConversationManager.getInstance().refreshConversationList(conversation, false)
        }
    }

    /**
     * Re-declared abstract, so every concrete subclass must build its own views.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

}
