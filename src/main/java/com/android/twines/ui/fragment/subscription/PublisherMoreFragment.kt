/*
 * Shows the settings screen for one subscription group. It first draws the group from
 * appViewModel.groupListMap and the members from the local member table, then refreshes both from
 * the server through RequestGroupViewModel. ProxyClick handlers, bound into the layout, open child
 * screens keyed by groupId, preview or pick the avatar, and start leaving the group. Their results
 * come back through the LiveData observers set up in createObserver, which write to the databases
 * and groupListMap before updating views. setGroupInfo renders the header rows and setData the
 * member grid; a system-message listener, registered in initView and removed in onDestroy, either
 * feeds them or patches the name and avatar rows directly.
 */
package com.android.twines.ui.fragment.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.getStringTimeStampWithDate
import com.android.twines.app.ext.getStringWithServerTimeStamp
import com.android.twines.app.ext.showDeleteDialog
import com.android.twines.app.ext.showSelectPicture
import com.android.twines.app.util.ChatUtils
import com.android.twines.app.util.PreviewZoomMediaLoader
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentPublisherMoreBinding
import com.android.twines.ui.activity.PreviewPictureActivity
import com.android.twines.ui.activity.SubscriptionQRCodeActivity
import com.android.twines.ui.adapter.subscription.SubscriptionUserAdapter
import com.android.twines.ui.fragment.chat.GroupAllUserFragment
import com.android.twines.ui.fragment.chat.UpdateGroupNameFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PreviewPictureFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.PublisherMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SystemMessageListener
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.manager.NetState
import java.util.Date

/**
 * Until initView runs, groupId is empty and sGroupInfoBean is null, so the handlers that check the
 * bean do nothing.
 */
class PublisherMoreFragment :
    BaseFragment<PublisherMoreViewModel, FragmentPublisherMoreBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so its results are observed only in createObserver
     * here.
     */
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    /**
     * Cached copy of the group, replaced from groupListMap, from getBatchGroup results and from
     * system notices, and changed in place when the avatar or disband date changes.
     */
    private var sGroupInfoBean: SGroupInfoBean? = null
    /**
     * Read by the dissolution result observer: non-null means a date was set, null means the
     * schedule was cleared.
     */
    private var selectedDate: Date? = null
    private val subscriptionUserAdapter: SubscriptionUserAdapter by lazy {
        SubscriptionUserAdapter()
    }
    /**
     * Full member list from the latest setData call, not cut to 16 like the grid; addGroupUser
     * passes a copy of it on.
     */
    private val sGroupUserList = ArrayList<SGroupUserInfoBean>()
    /**
     * Read from the arguments in initView; most requests and child screens here are keyed by it.
     */
    private var groupId = ""

    /**
     * Set when the user picks a new avatar; the avatar result observer applies the returned url
     * only while this is non-empty.
     */
    private var imgPath: String = ""

    /**
     * Bound to the layout through mDatabind.click in initView, so the layout can call these
     * methods.
     */
    inner class ProxyClick {
        /**
         * 查看全部
         */
        fun viewAll() {
            // Opens GroupAllUserFragment with type 1; removeGroupUser builds the same bundle with
            // type 2, so the two differ only in that value.
            var bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putInt("type", 1)
            bundle.putInt("viewType", 1)
            bundle.putString("leaderImUserId", sGroupInfoBean?.imUserId)
            bundle.putInt("friendSourceType", FriendSourceType.NONE.type)
            startContainerActivity(GroupAllUserFragment::class.java.canonicalName, bundle)
        }

        /**
         * 设置头像（已有头像时预览，否则选择图片）
         */
        fun setAvatar() {
            // Without group data there is nothing to preview and no owner to compare against, so
            // the tap is ignored.
            if (sGroupInfoBean == null) return
            activity?.let { activity ->
                sGroupInfoBean?.let { groupInfoBean ->
                    if (!groupInfoBean.groupAvatar.isNullOrEmpty()) {
                        var bundle = Bundle()
                        bundle.putInt("from", 1)
                        bundle.putString("groupId", groupId)
                        // hasRightBtn is false when isVisMoreView is set; otherwise it is true
                        // only when the current user's imUserId matches the group's imUserId, and
                        // it stays unset if no user info is loaded.
                        if (mViewModel.isVisMoreView.get()){
                            // 预览界面不显示菜单
                            bundle.putBoolean("hasRightBtn", false)
                        }else{
                            // 用户管理管理员来设置，否则不能设置
                            sGroupInfoBean?.let { bean ->
                                appViewModel.userInfo.value?.let { userInfo ->
                                    bundle.putBoolean("hasRightBtn", bean.imUserId.equals(userInfo.imUserId))
                                }
                            }
                        }
                        // ZoomMediaLoader is set up in initView before this preview can open; the
                        // image URL is UrlConfig.avatarUrl followed by the stored avatar value.
                        GPreviewBuilder.from(activity)
                            .to(
                                PreviewPictureActivity::class.java,
                                bundle
                            ).setSingleData(
                                PreviewPictureInfo(
                                    UrlConfig.avatarUrl + sGroupInfoBean!!.groupAvatar
                                )
                            )
                            .setUserFragment(PreviewPictureFragment::class.java)
                            .setSingleShowType(false)
                            .setCurrentIndex(0)
                            .isDisableDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start()
                    } else {
                        // With no avatar yet, the picker id selects the source: 1 goes to
                        // photographCrop, 2 to selectSingleCrop, and any other id does nothing.
                        showSelectPicture(activity) { id ->
                            when (id) {
                                // imgPath is stored before the upload starts, so the
                                // updateGroupAvatarResult observer will apply the returned url.
                                1 -> SelectPicUtil.photographCrop(activity) { selRealPath ->
                                    imgPath = selRealPath
                                    requestGroupViewModel.updateGroupAvatar(
                                        groupId,
                                        selRealPath
                                    )
                                }
                                2 -> SelectPicUtil.selectSingleCrop(activity) { selRealPath ->
                                    imgPath = selRealPath
                                    requestGroupViewModel.updateGroupAvatar(
                                        groupId,
                                        selRealPath
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

        /**
         * 设置名称
         */
        fun setName() {
            // Sends isChannel and isGroupLeader as true and isVisMoreView as false whatever the
            // current state, unlike announcement, which forwards isVisMoreView.
            sGroupInfoBean?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                bundle.putString("groupName", it.groupName)
                bundle.putBoolean("isVisMoreView", false)
                bundle.putBoolean("isChannel",true)
                bundle.putBoolean("isGroupLeader", true)
                startContainerActivity(UpdateGroupNameFragment::class.java.canonicalName, bundle)
            }
        }

        /**
         * 搜索记录
         */
        fun searchHistory() {
            // sGroupInfoBean may be null here; it is put into the bundle as is, next to groupId
            // and a groupType of 7.
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", sGroupInfoBean)
            bundle.putString("groupId", groupId)
            bundle.putInt(
                "groupType",
                7
            )
            startContainerActivity(
                MessageSearchRecordFragment::class.java.canonicalName,
                bundle
            )
        }

        /**
         * 类型
         */
        fun toUpdateType() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            // Returns without opening anything when the group or its channelType is missing; the
            // bundle built above is then dropped.
            val channelType = sGroupInfoBean?.channelType ?: return
            bundle.putInt("channelType", channelType)
            startContainerActivity(SubscriptionTypeFragment::class.java.canonicalName, bundle)
        }

        /**
         * 二维码
         */
        fun qrcode() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", sGroupInfoBean)
            bundle.putString("groupId", groupId)
            // Unlike the other screens, this one starts as its own activity with an explicit
            // Intent instead of going through startContainerActivity.
            val intent =
                Intent(requireActivity(), SubscriptionQRCodeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        /**
         * 公告
         */
        fun announcement() {
            sGroupInfoBean?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                bundle.putBoolean("isLeader", true)
                bundle.putBoolean("isVisMoreView", mViewModel.isVisMoreView.get())
                // A null or empty announcement is sent as an empty string.
                bundle.putString(
                    "groupAnnouncement",
                    if (it.announcement.isNullOrEmpty()) "" else it.announcement
                )
                startContainerActivity(
                    UpdateSubscriptionProfileFragment::class.java.canonicalName,
                    bundle
                )

            }

        }

        /**
         * 定时解散群
         */
        fun scheduleDisbandGroup() {
        }

        /**
         * 删除并退出
         */
        fun signOut() {
            // Does nothing when no user info is loaded; the captured ids are used later, once the
            // dialog is confirmed.
            appViewModel.userInfo.value?.let {
                val userId = it.userId
                val imUserId = it.imUserId
                showDeleteDialog(
                    JsonResUtil.getString("confirm_delete_subscription"),
                    arrayOf(JsonResUtil.getString("confirm")),
                    { msg ->
                        val imUsers = ArrayList<CreateGroupReq.MemberBean>()
                        imUsers.add(
                            CreateGroupReq.MemberBean(
                                userId,
                                imUserId
                            )
                        )
                        // Only the current user is in the member list, and exitGroup gets false;
                        // the local cleanup happens in the exitGroupResult observer, not here.
                        requestGroupViewModel.exitGroup(groupId, imUsers, false)
                    })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Installed before any avatar preview can open, with subscription_avatar as the drawable
        // passed to the loader.
        ZoomMediaLoader.getInstance()
            .init(PreviewZoomMediaLoader(R.drawable.subscription_avatar))
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("more"))
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        initAdapter()
        arguments?.let {
            // A missing groupId argument becomes the text "null" through toString, not an empty
            // string.
            groupId = it.getString("groupId").toString()

            // Starts from the in-memory group cache, so the header can render before the
            // getBatchGroup call in onResume returns.
            sGroupInfoBean = appViewModel.groupListMap[groupId]
            sGroupInfoBean?.let { bean ->
                GsonUtil.toJsonString(bean)

            }
            setGroupInfo()
        }
        // Paired with the unregister call in onDestroy.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }
    /**
     * Initialised when the fragment is constructed, so it already exists when initView registers
     * it.
     */
    private val systemMessageListener =
        SystemMessageListener { systemMessageBean, systemMessageGroupId ->
            //非当前群的消息忽略
            if (groupId != systemMessageGroupId) return@SystemMessageListener
            // noticeType picks the action: 1 and 3 reload the group from the cache, and 3 also
            // refetches members; 2 and 4 refetch members and reload; 6 and 7 patch only the name
            // or avatar row from extendValue.
            when (systemMessageBean.noticeType) {
                1, 3 -> {
                    // View work is posted to the main looper, so it runs on the main thread
                    // whatever thread delivers the notice.
                    Handler(Looper.getMainLooper()).post {
                        //消息来自当前用户时关闭页面
                        appViewModel.userInfo.value?.let {
                            // If the notice came from the current user, the screen closes and
                            // nothing is reloaded.
                            if (systemMessageBean.fromId.equals(it.imUserId)) {
                                finish()
                                return@post
                            }
                        }
                        if (systemMessageBean.noticeType == 3) {
                            requestGroupViewModel.getGroupUser(mutableListOf(systemMessageGroupId))
                        }
                        // Reads groupListMap, not the notice; with no map entry sGroupInfoBean
                        // becomes null and setGroupInfo leaves the views as they were.
                        sGroupInfoBean = appViewModel.groupListMap[systemMessageGroupId]
                        setGroupInfo()
                    }
                }

                2, 4 -> {
                    // Here the member request is made before posting and outside the main-thread
                    // block, unlike the 1 and 3 case.
                    requestGroupViewModel.getGroupUser(mutableListOf(systemMessageGroupId))
                    Handler(Looper.getMainLooper()).post {
                        sGroupInfoBean = appViewModel.groupListMap[systemMessageGroupId]
                        setGroupInfo()
                    }
                }
                6 -> {
                    Handler(Looper.getMainLooper()).post {
                        // Only the name row changes; sGroupInfoBean keeps its old name.
                        mDatabind.bvName.setRightText(systemMessageBean.extendValue.groupName)
                        mDatabind.bvName.isShowRightIcon(View.VISIBLE)
                    }
                }
                7 -> {
                    Handler(Looper.getMainLooper()).post {
                        // As with 6, the cached bean is not updated, only the avatar row.
                        mDatabind.bvAvatar.setRightChannelImageHeader(systemMessageBean.extendValue.groupAvatar)
                        mDatabind.bvAvatar.isShowRightIcon(View.VISIBLE)
                    }
                }
                else -> {/*其他监听忽略*/
                }
            }
        }

    /**
     * Draws sGroupInfoBean into the header rows; a null bean leaves every row unchanged.
     */
    private fun setGroupInfo() {
        //基本信息
        sGroupInfoBean?.let {
            // An empty avatar or name leaves the previous row content in place instead of clearing
            // it.
            if (!it.groupAvatar.isNullOrEmpty()) {
                mDatabind.bvAvatar.setRightChannelImageHeader(it.groupAvatar)
                mDatabind.bvAvatar.isShowRightIcon(View.VISIBLE)
            }
            if (!it.groupName.isNullOrEmpty()) {
                mDatabind.bvName.setRightText(it.groupName)
                mDatabind.bvName.isShowRightIcon(View.VISIBLE)
            }
            mDatabind.tvDescription.text =
                if (it.announcement.isNullOrEmpty()) JsonResUtil.getString("not_set") else it.announcement
            // channelType 2 shows the privacy text; any other value shows public_text.
            val subscriptionType = if (it.channelType == 2)
                JsonResUtil.getString("privacy")
            else JsonResUtil.getString("public_text")
            mDatabind.bvGroupType.setRightText(subscriptionType)
            if (it.hasDissolution) {
                // The server timestamp is shown as yyyy-MM-dd; a null result from the formatter
                // shows an empty string.
                mDatabind.scheduleDisbandGroup.setRightText(it.dissolutionDate.getStringWithServerTimeStamp(outPattern = "yyyy-MM-dd") ?: "")
            } else {
                mDatabind.scheduleDisbandGroup.setRightText(JsonResUtil.getString("schedule_disband_group_off"))
            }
            //群主
            if (it.imUserId?.isNotEmpty() == true) subscriptionUserAdapter.setLeaderImUserId(
                it.imUserId
            )
            mDatabind.bvGroupId.setRightText(it.channelId)
            // True when either groupStatus or memberStatus is 3; setAvatar and announcement read
            // this flag.
            mViewModel.isVisMoreView.set(it.groupStatus == 3 || it.memberStatus == 3)
        }

    }

    /**
     * Runs on each return to the screen: the stored members are drawn at once, then group info and
     * members are requested, and their observers redraw when results arrive.
     */
    override fun onResume() {
        super.onResume()
        requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)
        setData(SGroupUserDbController.get().searchByGroupId(groupId))
        //获取群组成员信息
        requestGroupViewModel.getGroupUser(mutableListOf(groupId))

    }

    /**
     * When the new state reports success, only the group info is fetched again, not the members.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            requestGroupViewModel.getBatchGroup(mutableListOf(groupId), false)

        }
    }

    private fun initAdapter() {
        // Six columns, so the at most 18 items from setData fill at most three rows.
        mDatabind.rvList.init(GridLayoutManager(context, 6), subscriptionUserAdapter)
        subscriptionUserAdapter.setOnItemClickListener { _, _, position ->
            sGroupInfoBean?.let {
                // The last two items are the placeholders from setData: the last removes members
                // and the one before it adds. With 20 members the grid has 16 members plus 2
                // placeholders, so position 17 removes, 16 adds and 0 to 15 open member info. Taps
                // are ignored while sGroupInfoBean is null.
                if (subscriptionUserAdapter.itemCount > 1) {
                    when {
                        //剔除
                        position == subscriptionUserAdapter.data.size - 1 -> {
                            removeGroupUser()
                        }
                        //添加
                        position == subscriptionUserAdapter.data.size - 2 -> {
                            addGroupUser()
                        }
                        else -> {
                            context?.let { ctx ->
                                ChatUtils.seeGroupMemberInfo(
                                    ctx,
                                    subscriptionUserAdapter.data[position],
                                    FriendSourceType.NONE.type
                                )
                            }
                        }
                    }
                } else {
                    // Reached only when the adapter holds at most one item.
                    addGroupUser()
                }
            }
        }
    }

    /**
     * 添加组成员
     */
    private fun addGroupUser() {
        //添加订阅用户
        val bundle = Bundle()
        // Passes a copy of the full member list, so the next screen gets every current member, not
        // just the 16 shown.
        bundle.putInt("type", FriendFragmentType.JOIN_SUBSCRIPTION.type)
        bundle.putParcelableArrayList("groupUsers", ArrayList(sGroupUserList))
        bundle.putString("groupId", groupId)
        startContainerActivity(FriendFragment::class.java.canonicalName, bundle)
    }

    /**
     * 移除组成员
     */
    private fun removeGroupUser() {
        var bundle = Bundle()
        bundle.putString("groupId", groupId)
        bundle.putInt("type", 2)
        bundle.putInt("viewType", 1)
        bundle.putString("leaderImUserId", sGroupInfoBean?.imUserId)
        bundle.putInt("friendSourceType", FriendSourceType.NONE.type)
        startContainerActivity(GroupAllUserFragment::class.java.canonicalName, bundle)

    }

    /**
     * The count label and sGroupUserList use the whole list, but the adapter gets at most 16
     * members plus two empty beans: 3 members give 5 items, 30 members give 18.
     */
    private fun setData(infoBeans: List<SGroupUserInfoBean>) {
        sGroupUserList.clear()
        sGroupUserList.addAll(infoBeans)
        mDatabind.tvNumber.text = sGroupUserList.size.toString()
        //末尾添加两个占位数据（添加、移除）
        val list = ArrayList<SGroupUserInfoBean>()
        if (infoBeans.size > 16) {
            list.addAll(infoBeans.subList(0, 16))
        } else {
            list.addAll(infoBeans)
        }
        list.add(SGroupUserInfoBean())
        list.add(SGroupUserInfoBean())
        subscriptionUserAdapter.setList(list)
    }

    override fun createObserver() {
        super.createObserver()
        requestGroupViewModel.getGroupUserResult.observe(this, Observer {
            parseState(it, { list ->
                // Members held locally before this response but missing from it are written with
                // the flag true, while the current list is written with false.
                val removeList = SGroupUserDbController.get().searchRemovedMembers(groupId, list)
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, false, list)
                SGroupUserDbController.get().insertOrReplaceInTx(groupId, true, ArrayList(removeList))
                // The grid is drawn from the server list, not re-read from the table just written.
                setData(list)
            }, { error ->
                showToast(error)
            })
        })
        requestGroupViewModel.updateGroupAvatarResult.observe(this, Observer {
            parseState(it, { url ->
                if (!imgPath.isNullOrEmpty()) {
                    mDatabind.bvAvatar.setRightText("")
                    mDatabind.bvAvatar.setRightChannelImageHeader(url)
                    mDatabind.bvAvatar.isShowRightIcon(View.VISIBLE)
                    sGroupInfoBean?.let { bean ->
                        bean.groupAvatar = url
                        // The cache and the group table both get the new url, so later reads of
                        // groupListMap, as in initView and the notice handler, see it.
                        appViewModel.groupListMap[bean.groupId] = bean
                        SGroupsDbController.get().insertOrReplace(bean)
                    }
                }
            }, { error ->
                showToast(error)
            })
        })

        requestGroupViewModel.getBatchGroupResult.observe(this, Observer {
            parseState(it, { list ->
                if (list.size > 0){
                    // Only the first group in the response is used; an empty list keeps the
                    // current data.
                    sGroupInfoBean = list[0]
                    SGroupsDbController.get().insertOrReplace(list[0])
                    setGroupInfo()
                }
            }, { error ->
                showToast(error)
            })
        })
        requestGroupViewModel.exitGroupResult.observe(this, Observer {
            // The success callback is empty; the last callback passed to parseState removes the
            // group row, cache entry, member rows and messages, then posts messagePageFinish,
            // deleteConversation and removeGroupFromList before closing the screen.
            parseState(it, { }, { error ->
                showToast(error)
            }, {
            }, {
                //移除数据
                SGroupsDbController.get().remove(groupId)
                appViewModel.groupListMap.remove(groupId)
                SGroupUserDbController.get().removeByGroupId(groupId)
                GroupMessageDbController.getInstance().delete(groupId)
                appViewModel.messagePageFinish.value = true
                eventViewModel.deleteConversation.value = groupId
                eventViewModel.removeGroupFromList.value = groupId
                finish()
            })
        })
        requestGroupViewModel.updateGroupDissolutionResult.observe(this, Observer {
            parseState(it, {
            }, { error ->
                showToast(error)
            }, {
            }, {
                // selectedDate picks the branch: a date turns the schedule on and shows it as
                // yyyy-MM-dd, while null turns it off and clears dissolutionDate.
                sGroupInfoBean?.let { bean ->
                    selectedDate?.run {
                        bean.hasDissolution = true
                        bean.dissolutionDate = this.getStringTimeStampWithDate()
                        mDatabind.scheduleDisbandGroup.setRightText(bean.dissolutionDate.getStringWithServerTimeStamp(outPattern = "yyyy-MM-dd") ?: "")
                        ToastUtil.showToast(JsonResUtil.getString("group_auto_disband_set_success",bean.dissolutionDate.getStringWithServerTimeStamp(outPattern = "yyyy-MM-dd") ?: "") )
                    } ?: run {
                        bean.hasDissolution = false
                        bean.dissolutionDate = ""
                        mDatabind.scheduleDisbandGroup.setRightText(JsonResUtil.getString("schedule_disband_group_off"))
                        ToastUtil.showToast(JsonResUtil.getString("cancelled_success"))
                    }

                    // Both branches end by saving the changed bean to the cache and the group
                    // table.
                    appViewModel.groupListMap[bean.groupId] = bean
                    SGroupsDbController.get().insertOrReplace(bean)
                }
            })
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initView, so notices stop reaching this fragment once it
        // is destroyed.
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
    }

}
