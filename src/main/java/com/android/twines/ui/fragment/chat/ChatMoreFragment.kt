/*
 * Backs the settings screen for a one-to-one chat, where the user toggles do-not-disturb,
 * blacklist and pinning, deletes the friend or conversation, clears history, or opens search,
 * homepage and date-record pages. The friend is looked up in appViewModel.friendMap by the
 * imUserId argument and held in mViewModel.friendInfo, which most click handlers read. Each toggle
 * flips its observable flag at once and fires a request. The matching observer in createObserver
 * flips the flag back on error, and on sync completion it updates the shared maps and database and
 * emits sync or custom-content messages. External events from shared LiveData, a system message
 * listener and onListener can also refresh or close the screen; the forever-observers and the
 * listener are detached in onDestroy.
 */
package com.android.twines.ui.fragment.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.BlacklistDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentChatMoreBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuicore.TUICore
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject
import java.util.HashMap

/**
 * Besides the BaseFragment lifecycle hooks, onListener receives custom-content messages and closes
 * the page when the chat partner deletes this user.
 */
class ChatMoreFragment :
    BaseFragment<ChatMoreViewModel, FragmentChatMoreBinding>(), CustomContentListener {
  private val requestChatMoreViewModel: RequestChatMoreViewModel by viewModels()
  private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()
  private val requestUserViewModel: RequestUserViewModel by viewModels()
  /**
   * A missing argument does not leave these empty: the string template turns a null bundle value
   * into the text "null".
   */
  private var imUserId = ""
  var groupId = ""
  /**
   * Stays -1 until the friend is found in friendMap; the block, unblock and delete sync messages
   * send this value as it stands.
   */
  private var userId = -1L
  /**
   * Held in fields because both observers are attached with observeForever, and onDestroy needs
   * the same instances to remove them.
   */
  private var syncEventObserver: Observer<SyncMessageBean>? = null
  private var syncFriendSetChangeObserver: Observer<SyncFriendSetBean>? = null

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.viewModel = mViewModel
    mDatabind.titleLayout.titleLayout.initClose(
      activity as Activity,
      JsonResUtil.getString("more")
    )
    arguments?.let { bundle ->
      imUserId = "${bundle.getString("imUserId")}"
      groupId = "${bundle.getString("groupId")}"
      // If imUserId is not in friendMap, friendInfo stays unset and most click handlers below do
      // nothing, because they go through mViewModel.friendInfo.value.
      val friendInfo = appViewModel.friendMap[imUserId]
      friendInfo?.let {
        mViewModel.friendInfo.value = it
        mDatabind.idLabelView.setInfo(it)
        userId = it.userId.toLong()
        mViewModel.isNoDisturb.set(it.isNoDisturb)
        // The first value comes from the in-memory blacklistMap; userInfoResult later overwrites
        // it with the server's isBlackListByYourself.
        mViewModel.isBlankList.set(appViewModel.blacklistMap.containsKey(it.userId.toLong()))
        mDatabind.imgHeader.setImageHeaderUrl(it.avatar)
        // Non-friends see "delete conversation", but both delete paths call deleteFriend with
        // isKeepSession = false.
        if (!it.isFriend) {
          mDatabind.btnDelete.text = JsonResUtil.getString("delete_conversation")
        }
      }
      // Pin state is read from the stored conversation for groupId; with none stored, isTop keeps
      // the view model's default.
      val conversation = ConversationManager.getInstance().getConversation(groupId)
      conversation?.let {
        mViewModel.isTop.set(it.isPinned)
      }
    }
    setClick()
    // Paired with unRegisterSystemMessageListener in onDestroy. The listener property is already
    // set at this point, because property initializers run during construction.
    BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
  }

  /**
   * Asks the server for fresh user info only when initView found the friend; the result resets the
   * blacklist and do-not-disturb flags.
   */
  override fun lazyLoadData() {
    super.lazyLoadData()
    mViewModel.friendInfo.value?.let {
      requestUserViewModel.getUserInfo(it.userId.toLong())
    }
  }

  private fun setClick() {
    // The flag is flipped before the request, so the request carries the new value;
    // modifyNoDisturbResult flips it back if the request fails.
    mDatabind.doNotDisturb.setOnClickListener {
      mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
      mViewModel.friendInfo.value?.let { friendInfo ->
        requestChatMoreViewModel.modifyNoDisturb(
          userId = friendInfo.userId.toLong(),
          isNoDisturb = mViewModel.isNoDisturb.get(),
          isShowDialog = true
        )
      }
    }
    // Blocking asks for confirmation first and flips the flag only when the user taps the sheet
    // item. Unblocking flips at once and sends deleteBlacklist with no prompt. The two result
    // observers undo the flip on error.
    mDatabind.addToBlacklist.setOnClickListener {
      if (activity != null) {
        mViewModel.friendInfo.value?.let { friendInfo ->
          if (!mViewModel.isBlankList.get()) {
            TwinesBottomSheetDialog(requireContext(),
              JsonResUtil.getString("add_blacklist_tips"),
              mutableListOf(JsonResUtil.getString("yes")),
              listener = {
                mViewModel.isBlankList.set(!mViewModel.isBlankList.get())
                requestChatMoreViewModel.addToBlackList(
                  userId = friendInfo.userId.toLong(),
                  isShowDialog = true
                )
              },
              itemColor = requireContext().getColor(R.color.text_color_fc3f4a)
            ).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
          } else {
            mViewModel.isBlankList.set(
              !mViewModel.isBlankList.get()
            )
            requestChatMoreViewModel.deleteBlacklist(friendInfo.userId.toLong())
          }
        }
      }
    }
    // The flag is flipped optimistically; postChatTopResult restores it on error.
    mDatabind.setTop.setOnClickListener {
      if (activity != null) {
        mViewModel.isTop.set(!mViewModel.isTop.get())
        mViewModel.friendInfo.value?.let { friendInfo ->
          val conversation =
             ConversationManager.getInstance()
              .getConversationByLeadId(friendInfo.imUserId)

          // isCancel comes from the stored conversation's pinned flag, because isTop has already
          // been flipped by the line above; with no stored conversation the flipped isTop is used.
          requestChatMoreViewModel.postChatTop(
            imGroupId = groupId,
            isTop = conversation?.let { !it.isPinned } ?: mViewModel.isTop.get()
          )
        }
      }
    }
    // Reads friendMap directly rather than mViewModel.friendInfo, so nothing happens if the friend
    // has left the map. The dialogs then act on mViewModel.friendInfo.
    mDatabind.btnDelete.setOnClickListener {
      val friendInfo = appViewModel.friendMap[imUserId]
      friendInfo?.let {
        // 正在与该好友通话时不允许删除
        if ((eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type)
          && TelephoneManger.instance.otherImUserId == friendInfo.imUserId
        ) {
          showCommonAlertDialog(
            JsonResUtil.getString("alert"),
            JsonResUtil.getString("is_calling"),
            cancelText = "",
          ) {}
          return@setOnClickListener
        }
        // Both branches send the same deleteFriend request, so deleteFriendResult handles the
        // outcome of either.
        if (friendInfo.isFriend) {
          TwinesBottomSheetDialog(requireContext(),
            JsonResUtil.getString("delete_contact_confirmation"),
            mutableListOf(JsonResUtil.getString("delete_contact")),
            listener = {
              mViewModel.friendInfo.value?.let { friendInfo ->
                showLoading("")
                requestFriendsViewModel.deleteFriend(
                  userId = friendInfo.userId.toLong(),
                  isKeepSession = false,
                  isShowDialog = false
                )
              }
            },
            itemColor = requireContext().getColor(R.color.text_color_fc3f4a)
          ).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
        } else {
          showCommonAlertDialog(
            JsonResUtil.getString("delete_conversation"),
            JsonResUtil.getString("delete_conversion_tip"),
            JsonResUtil.getString("yes"),
          ) {
            mViewModel.friendInfo.value?.let { friendInfo ->
              showLoading("")
              requestFriendsViewModel.deleteFriend(
                userId = friendInfo.userId.toLong(),
                isKeepSession = false,
                isShowDialog = false
              )
            }
          }
        }
      }
    }
    // The friend's numeric userId is passed to the web page as a query parameter in the path.
    mDatabind.dateRecord.setOnClickListener {
      mViewModel.friendInfo.value?.let { friendInfo ->
        WebH5Activity.openActivity(
          requireContext(),
          "dateMeetRecord?userId=${friendInfo.userId}"
        )
      }
    }
    mDatabind.searchChatHistory.setOnClickListener {
      mViewModel.friendInfo.value?.let { friendInfo ->
        startContainerActivity(MessageSearchRecordFragment::class.java.canonicalName!!, Bundle().apply {
          putParcelable("friendInfo", friendInfo)
          putString("groupId", friendInfo.imGroupId)
          putInt("groupType", 0)
        })
      }
    }
    mDatabind.clHeader.setOnClickListener {
      mViewModel.friendInfo.value?.let {
        PersonalHomepageFragment.openActivity(
          requireContext(),
          it.userId.toLong(),
          FriendSourceType.CHAT.type
        )
      }
    }
    mDatabind.clearChatHistory.setOnClickListener {
      // The sheet listener receives the tapped item's index. Index 1 becomes true in the clear
      // call's second argument, and index 0 becomes false.
      TwinesBottomSheetDialog(requireContext(),
        JsonResUtil.getString("confirm_delete_all_message"),
        mutableListOf(JsonResUtil.getString("delete_for_me"), JsonResUtil.getString("delete_for_everyone")),
        listener = {
          // 第二项为对所有人删除
          V2TIMManager.getMessageManager().clearGroupHistoryMessage(
            groupId,
            it == 1,
            appViewModel.userInfo.value?.nickName,
            object : V2TIMCallback {
              // After a clear, a group-clear event is broadcast and the conversation list is
              // force-reloaded. The page then closes 200 ms later through a runnable posted to the
              // main looper.
              override fun onSuccess() {

                val param = HashMap<String, Any>()
                param["groupId"] = groupId
                TUICore.notifyEvent("eventGroup", "eventSubKeyGroupClearMessage", param)
                BaseManager.getInstance().conversationListener?.onForceReload()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                  finish()
                },200)
              }

              // The toast is posted to the main looper, so it is shown from the main thread
              // whichever thread delivers the callback. A null description becomes an empty toast.
              override fun onError(code: Int, desc: String?) {
                Handler(Looper.getMainLooper()).post {
                  showToast(desc ?: "")
                }
              }
            }
          )
        },
        itemColor = requireContext().getColor(R.color.text_color_fc3f4a)
      ).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
    }
  }

  /**
   * Each result observer below uses parseState with success, error, complete and sync-complete
   * callbacks. Rollback lives in the error callback, and the shared-state updates live in the
   * sync-complete callback.
   */
  override fun createObserver() {
    super.createObserver()
    // Observed with the fragment itself as owner, unlike the result observers below, which use
    // viewLifecycleOwner.
    requestUserViewModel.userInfoResult.observe(this, Observer {
      parseState(
        it,
        { data ->
          mViewModel.isBlankList.set(data.isBlackListByYourself)
          mViewModel.isNoDisturb.set(data.isNoDisturb)
        }
      )
    })

    // On error the flag is flipped back, undoing the click. On sync completion the new value is
    // copied into friendInfo, sent to other clients and saved locally.
    requestChatMoreViewModel.modifyNoDisturbResult.observe(viewLifecycleOwner, Observer {
      parseState(
        it,
        onSuccess = { data ->

        },
        onError = { error ->
          showToast(error)
          mViewModel.isNoDisturb.set(!mViewModel.isNoDisturb.get())
        },
        onComplete = {

        },
        onSyncComplete = {
          mViewModel.friendInfo.value?.let { friendInfo ->
            friendInfo.isNoDisturb = mViewModel.isNoDisturb.get()
            //同步给其他端

            SyncManager.syncDisturbChangeMessage(
              isUnDisturb = friendInfo.isNoDisturb,
              groupId = groupId,
              imUserId = imUserId
            )

            // The same friendInfo object is stored under both keys: imUserId in friendMap and
            // numeric userId in friendSteadyMap. It is then persisted so the database and memory
            // agree.
            appViewModel.friendMap[friendInfo.imUserId] = friendInfo
            appViewModel.friendSteadyMap[friendInfo.userId.toLong()] = friendInfo
            FriendDbController.get().insertOrReplace(friendInfo)
            eventViewModel.friendListChange.value = true
            eventViewModel.notifyConversationChanged.postValue(true)
            // This JSON carries both keys that syncEventObserver checks. Because that observer
            // also receives this fragment's own emission, it sets isNoDisturb to the value the
            // flag already holds.
            val buildStatusChange = JSONObject()
            buildStatusChange.put("imUserId", imUserId)
            buildStatusChange.put("groupId", groupId)

            // 8: 开启免打扰, 9: 关闭免打扰
            if (friendInfo.isNoDisturb) {
              eventViewModel.syncEvent.value = ChatMessageBuilder.buildSyncMessageBean(
                8,
                buildStatusChange.toString()
              )
            } else {
              eventViewModel.syncEvent.value = ChatMessageBuilder.buildSyncMessageBean(
                9,
                buildStatusChange.toString()
              )
            }
          }
        }
      )
    })

    // On sync completion nothing is posted if no conversation exists for imUserId. Otherwise type
    // 1 or 2 is picked from isTop, which the click already flipped. For example, unpinned → click
    // → isTop true → type 1.
    requestChatMoreViewModel.postChatTopResult.observe(viewLifecycleOwner, Observer {
      parseState(
        it,
        { data ->
        },
        { error ->
          showToast(error)
          mViewModel.isTop.set(!mViewModel.isTop.get())
        },
        {

        },
        { syncData ->
          val conversation = ConversationManager.getInstance()
            .getConversationByLeadId(imUserId)
              ?: return@parseState
          // 1: 置顶, 2: 取消置顶
          eventViewModel.syncEvent.postValue(  ChatMessageBuilder.buildSyncMessageBean(
            if (mViewModel.isTop.get())
             1
            else 2,
            groupId
          ))
        }
      )
    })

    // Unblock result: on sync completion a type-3 friend-change sync is sent, a
    // CANCEL_BLACK_BY_FRIEND custom message goes to the chat, the user is dropped from
    // blacklistMap and the database, and the homepage is told to refresh.
    requestChatMoreViewModel.deleteBlacklistResult.observe(viewLifecycleOwner, Observer {
      parseState(
        it,
        { data ->
        },
        { error ->
          showToast(error)
          mViewModel.isBlankList.set(!mViewModel.isBlankList.get())
        },
        {

        },
        {
          // In this file, type 3 goes with unblocking, 1 with blocking and 2 with deleting the
          // friend.
          SyncManager.syncDeleteAndBlockFriendChangeMessage(
            userId = userId,
            type = 3,
            imUserId = imUserId
          )
          if (mViewModel.friendInfo.value != null) {
            CustomContentManager.sendCustomContentMessage(
              groupId = groupId,
              groupInfo = null,
              type = FriendStatusType.CANCEL_BLACK_BY_FRIEND.type
            )
            mViewModel.friendInfo.value?.let { friendInfo ->
              appViewModel.blacklistMap.remove(friendInfo.userId.toLong())
              BlacklistDbController.get().remove(friendInfo.userId.toLong())
            }
            eventViewModel.refreshPersonalHomePageEvent.value = true

          }
        }
      )
    })

    // Block result: this mirrors the unblock observer, but it sends type 1 and BLACK_BY_FRIEND,
    // and it adds a blacklist entry instead of removing one.
    requestChatMoreViewModel.blackListResult.observe(viewLifecycleOwner, Observer {
      parseState(
        it,
        { data ->
        },
        { error ->
          showToast(error)
          mViewModel.isBlankList.set(!mViewModel.isBlankList.get())
        },
        {
        },
        {
          SyncManager.syncDeleteAndBlockFriendChangeMessage(
            userId = userId,
            type = 1,
            imUserId = imUserId
          )
          mViewModel.friendInfo.value?.let { friendInfo ->
            CustomContentManager.sendCustomContentMessage(
              groupId = groupId,
              groupInfo = null,
              type = FriendStatusType.BLACK_BY_FRIEND.type
            )
            // The blacklist entry is built from the friend's current fields, including the
            // deleted-by-friend flag, so the blacklist can be shown without the friend record.
            val blacklistBean = BlacklistBean().also {
              it.userId = friendInfo.userId
              it.userAlias = friendInfo.userAlias
              it.nickName = friendInfo.nickName
              it.avatar = friendInfo.avatar
              it.setIsDeleteByFriend(friendInfo.isDeleteByFriend)
            }
            appViewModel.blacklistMap[friendInfo.userId.toLong()] = blacklistBean
            BlacklistDbController.get().insertOrReplace(blacklistBean)
          }
          eventViewModel.refreshPersonalHomePageEvent.value = true

        }
      )
    })

    // Delete result: errors only show a toast, since no flag was flipped. On sync completion the
    // friend is removed from the database and both maps, and the conversation and its stored group
    // messages are deleted. A DELETE_BY_FRIEND message is sent, and then the app returns to
    // MainActivity.
    requestFriendsViewModel.deleteFriendResult.observe(viewLifecycleOwner, Observer {
      parseState(
        it,
        { data ->
        },
        { error ->
          showToast(error)
        },
        {
        },
        {
          // Sent before the cleanup below, using the userId field captured in initView rather than
          // the current friendInfo.
          SyncManager.syncDeleteAndBlockFriendChangeMessage(
            userId = userId,
            type = 2,
            imUserId = imUserId
          )
          mViewModel.friendInfo.value?.let { friendInfo ->
            FriendDbController.get().remove(friendInfo.userId.toLong())
            appViewModel.friendMap.remove(friendInfo.imUserId)
            appViewModel.friendSteadyMap.remove(friendInfo.userId.toLong())
            eventViewModel.friendListChange.value = true
            ConversationManager.getInstance().deleteConversation(
              friendInfo.imGroupId
            )
            eventViewModel.deleteConversation.value = friendInfo.imGroupId
            GroupMessageDbController.getInstance().delete(friendInfo.imGroupId)
            CustomContentManager.sendCustomContentMessage(
              groupId = friendInfo.imGroupId,
              groupInfo = null,
              type = FriendStatusType.DELETE_BY_FRIEND.type
            )
            showToast(JsonResUtil.getString("deleted"))

            // Starts MainActivity, then sets the main tab index to 1. This page is not finished
            // here.
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
            eventViewModel.changeMainTabBarIndex.value =
              1
          }
        }
      )
    })

    // Closes only when the posted name equals this class's simple name. The value is cleared
    // first, so a later observer of this LiveData does not receive the same name again.
    eventViewModel.finishActivity.observe(
      this,
      androidx.lifecycle.Observer {
        if (it == this::class.java.simpleName) {
          eventViewModel.finishActivity.value = ""
          finish()
        }
      }
    )

    // Events for other users are ignored. Types 0 and 1 set the blacklist flag through the main
    // looper, type 2 returns to MainActivity tab 1 and closes this page, type 3 copies the new
    // alias into friendInfo, and any other type does nothing.
    syncFriendSetChangeObserver =
       Observer<SyncFriendSetBean> {
        if (it.imUserId != imUserId)
          return@Observer
        when (it.type) {
          0 -> {
            Handler(Looper.getMainLooper()).post {
              mViewModel.isBlankList.set(false)
            }
          }

          1 -> {
            Handler(Looper.getMainLooper()).post {
              mViewModel.isBlankList.set(true)
            }
          }

          2 -> {
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
            eventViewModel.changeMainTabBarIndex.value =
              1
            finish()
          }

          3 -> {
            mViewModel.friendInfo.value?.apply {
              userAlias = it.userAlias
              // postValue re-publishes the same object, so bindings refresh with the new alias.
              mViewModel.friendInfo.postValue(this)
            }
          }
        }
      }

    // observeForever keeps this observer active while the fragment is stopped, so changes made
    // elsewhere still reach it; onDestroy removes it.
    eventViewModel.syncFriendSetChange.observeForever(syncFriendSetChangeObserver!!)

    // Handles the do-not-disturb sync types 8 and 9 for this chat only. The JSON must name this
    // groupId and also contain an imUserId key. Content that is not valid JSON makes the
    // JSONObject constructor throw.
    syncEventObserver = Observer<SyncMessageBean> {
      when (it.syncType) {
        8 -> {
          val json = JSONObject(it.syncContent)
          if (json.has("groupId")) {
            val gId = json.getString("groupId")
            if (gId == groupId && json.has("imUserId"))
              mViewModel.isNoDisturb.set(true)
          }
        }

        9 -> {
          val json = JSONObject(it.syncContent)
          if (json.has("groupId")) {
            val gId = json.getString("groupId")
            if (gId == groupId && json.has("imUserId"))
              mViewModel.isNoDisturb.set(false)
          }
        }

        else -> {

        }
      }
    }
    eventViewModel.syncEvent.observeForever(syncEventObserver!!)
    // A friend deleting or re-adding this user reloads the header and mood from friendMap.
    eventViewModel.deleteByFriend.observe(
      this,
      androidx.lifecycle.Observer {
        setView()
      }
    )

    eventViewModel.addByFriend.observe(
      this,
      androidx.lifecycle.Observer {
        setView()
      }
    )
  }

  /**
   * Reloads on every resume so the header and mood reflect changes made on other screens.
   */
  override fun onResume() {
    super.onResume()
    setView()
  }

  /**
   * When the friend is missing from friendMap, nothing changes. The mood image is updated only
   * when statusMap has the friend's moodStatusId, and otherwise the previous image stays.
   */
  private fun setView() {
    val friendInfo = appViewModel.friendMap[imUserId]
    friendInfo?.let {
      mViewModel.friendInfo.value = it
      mDatabind.imgHeader.setImageHeaderUrl(it.avatar)
      val myStatus = appViewModel.statusMap[it.moodStatusId.toString()]
      if (myStatus != null)
        mViewModel.moodImg.set(
          myStatus.picture
        )
    }
  }

  /**
   * The null checks cover the case where createObserver never assigned the forever-observers.
   * Without removal they would outlive the fragment.
   */
  override fun onDestroy() {
    super.onDestroy()
    if (syncEventObserver != null)
      eventViewModel.syncEvent.removeObserver(syncEventObserver!!)
    if (syncFriendSetChangeObserver != null)
      eventViewModel.syncFriendSetChange.removeObserver(syncFriendSetChangeObserver!!)
    BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
  }

  /**
   * Messages for other groups are ignored. For notice type 19, a null user list closes the page at
   * once; otherwise the page closes if any listed user id equals the current user's imUserId.
   */
  private val systemMessageListener: SystemMessageListener =
    SystemMessageListener { systemMessageBean, groupId ->
      if (this@ChatMoreFragment.groupId != groupId)
        return@SystemMessageListener
      when (systemMessageBean.noticeType) {
        //自己被踢
        19 -> {
          if (systemMessageBean.userInfos == null) {
            finish()
          } else {
            systemMessageBean.userInfos.forEach {
              val userInfo: UserInfo? = appViewModel.userInfo.value
              if (userInfo != null && it.userId == userInfo.imUserId) {
                finish()
              }
            }
          }
        }
      }
    }

  /**
   * 被对方删除好友时关闭页面
   */
  override fun onListener(messageBean: MessageBean, businessId: String?, type: Int) {
    // The page closes only for the friend-list-changed business id with the DELETE_BY_FRIEND type,
    // and only when the message comes from this chat's partner.
    if (businessId == "steady_message_friend_list_changed" && type == FriendStatusType.DELETE_BY_FRIEND.type) {
      if (messageBean.fromId == imUserId) {
        finish()
      }
    }
  }
}
