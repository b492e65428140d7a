/*
 * Shows the conversations a message can be forwarded or shared to, loaded from the local
 * conversation database and filtered against the friend and group maps held by appViewModel. In
 * single mode a tap opens the forward dialog at once; in multiple mode taps collect up to nine
 * targets in selectItems. Each change to selectItems is mirrored into the row marks of
 * ForwardAdapter and the header strip of ForwardUserAdapter, and showSelectUser is then called to
 * update the done button. The search and friend-picker screens report picks back through
 * ChangeForwardBus, and FinishForwardBus closes the screen. Confirming the dialog posts a
 * ForwardEvent and finishes the host activity.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showForwardDialog
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.bus.FinishForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentForwardBinding
import com.android.twines.ui.adapter.chat.ForwardAdapter
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.viewmodel.state.ForwardViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.greendao.ConversationDbController
import com.im.imsdk.gson.GsonUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForwardFragment : BaseFragment<ForwardViewModel, FragmentForwardBinding>() {

    private lateinit var forwardAdapter: ForwardAdapter
    /**
     * True while multiple-selection mode is on. The title bar's right text turns it on, and the
     * back button turns it off; it is also passed to the search screen, the friend picker and the
     * dialog.
     */
    private var isMultiple = false

    /**
     * Targets chosen in multiple mode, in the order they were picked. The item click handler and
     * addSelectItem cap it at nine entries, and it is sent as JSON to the friend picker.
     */
    private val selectItems = arrayListOf<ForwardUserBean>()
    private lateinit var forwardUserAdapter: ForwardUserAdapter
    /**
     * Read from the arguments and passed unchanged to the dialog and the friend picker; it is
     * separate from isMultiple.
     */
    private var isMultiSelect = false

    private lateinit var tuiMessageBean: TUIMessageBean
    private var messageSize = 1
    /**
     * Holds one of the companion constants. Any value other than FROM_THE_CHAT retitles the
     * screen, and the value is carried in the posted ForwardEvent.
     */
    private var source = FROM_THE_CHAT

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before any screen that could post events is opened, so the bus handlers below
        // receive their events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        context?.let {
            mDatabind.titleLayout.rightText.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.text_color_333333
                )
            )
        }
        // The first lambda handles back: in multiple mode it only leaves multiple mode and keeps
        // the screen open. The second lambda enters multiple mode.
        mDatabind.titleLayout.titleLayout.initRightText(JsonResUtil.getString("forward_button"),
            "nav_back.png",
            JsonResUtil.getString("multiple"),
            {
                if (isMultiple) {
                    isMultiple = false
                    // Row marks are cleared before selectItems is emptied, because the ids come
                    // from the list being cleared.
                    for (i in 0 until selectItems.size) {
                        forwardAdapter.removeSelectItem(selectItems[i].groupId, i)
                    }
                    selectItems.clear()
                    forwardUserAdapter.setList(selectItems)
                    forwardAdapter.multiple = isMultiple
                    // With an empty list, showSelectUser hides the done button and header and sets
                    // tvName; the next lines then overwrite tvName, so this order must stay.
                    showSelectUser()
                    mDatabind.titleLayout.rightText.visibility = View.VISIBLE
                    mDatabind.tvName.text = JsonResUtil.getString("create_new_chat")
                    mDatabind.titleLayout.title.text = JsonResUtil.getString("forward_button")
                } else {
                    finish()
                }
            }, {
                isMultiple = true

                forwardAdapter.multiple = isMultiple
                // The multiple text stays hidden while multiple mode is on and is shown again when
                // it is left.
                mDatabind.titleLayout.rightText.visibility = View.GONE

                mDatabind.tvName.text = JsonResUtil.getString("select_from_friend_list")
                mDatabind.titleLayout.title.text = JsonResUtil.getString("select_contact")
            })
        mDatabind.titleLayout.rightBtn.setOnClickListener {
            if (selectItems.isEmpty()) {
                return@setOnClickListener
            }
            forward(selectItems)
        }

        // The caller must supply this argument, because a missing value makes the non-null cast
        // throw.
        tuiMessageBean = arguments?.getSerializable("TUIMessageBean") as TUIMessageBean
        // getInt yields 0 for a missing key, so checkNotNull only fails when the arguments bundle
        // itself is null; the same holds for source below.
        messageSize = checkNotNull(arguments?.getInt("messageSize"))
        isMultiSelect = arguments?.getBoolean("isMultiSelect") == true

        source = checkNotNull(arguments?.getInt("source"))

        if (source != FROM_THE_CHAT) {
            mDatabind.titleLayout.title.text = JsonResUtil.getString("share")
        }

        initAdapter()
        initUserAdapter()

        mDatabind.tvSearch.setOnClickListener {
            val bundle = Bundle()
            // The search screen receives this class name so that its ChangeForwardBus events pass
            // the sender check in onMessageEvent.
            bundle.putString("fromFragmentName", ForwardFragment::class.java.canonicalName)
            bundle.putBoolean("isMultiple", isMultiple)
            bundle.putInt("searchType", SearchType.ALL.type)
            bundle.putBoolean("isForward", true)
            startContainerActivity(
                ForwardSearchUserFragment::class.java.canonicalName,
                bundle
            )
        }
        mDatabind.selectFriend.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isMultiple", isMultiple)
            // The friend picker gets the current selection and the full forward context, so it can
            // forward by itself or report picks back.
            bundle.putString("data", GsonUtil.toJsonString(selectItems))
            bundle.putBoolean("isMultiSelect", isMultiSelect)
            bundle.putSerializable("TUIMessageBean", tuiMessageBean)
            bundle.putInt("messageSize", messageSize)
            bundle.putInt("source", source)
            startContainerActivity(
                SelectFriendFragment::class.java.canonicalName,
                bundle
            )
        }
    }

    private fun initUserAdapter() {
        forwardUserAdapter = ForwardUserAdapter()
        mDatabind.rvHeader.init(
            LinearLayoutManager(activity).apply {
                // A horizontal strip that shows the targets picked so far.
                orientation = LinearLayoutManager.HORIZONTAL
            }, forwardUserAdapter
        )
    }

    private fun initAdapter() {
        forwardAdapter = ForwardAdapter()
        mDatabind.rvList.init(
            LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }, forwardAdapter
        )

        var list: ArrayList<Conversation> = arrayListOf()
        val convers = ConversationDbController.getInstance().searchAll()
        for (conver in convers) {
            // customGroupType 0 is a one-to-one chat keyed by leadId. It is kept only if the
            // friend is in friendMap and has not deleted or blacklisted the current user.
            if (conver.customGroupType == 0) {
                val userInfo = appViewModel.friendMap[conver.leadId]
                if (userInfo != null && !userInfo.isDeleteByFriend && !userInfo.isBlackListByFriend) {
                    list.add(conver)
                }
            } else {
                val groupInfo = appViewModel.groupListMap[conver.groupID]
                val groupType = groupInfo?.groupType
                // Group conversations are kept only if the group is known with groupStatus 1,
                // memberStatus 0 and groupType 1 or 7. For example, a type 7 group whose imUserId
                // differs from the current user's is dropped.
                if (groupInfo != null && groupInfo.groupStatus == 1 && groupInfo.memberStatus == 0 && (groupType == 1 || groupType == 7)) {
                    // 群类型为7时，仅当群的imUserId与当前用户一致时才显示
                    if (groupType == 7) {
                        val currentUser = appViewModel.userInfo.value
                        if (currentUser != null && currentUser.imUserId == groupInfo.imUserId) {
                            list.add(conver)
                        }
                    } else {
                        list.add(conver)
                    }
                }
            }
        }
        // Sorted by Conversation's own natural ordering before it is shown.
        list.sort()
        forwardAdapter.setList(list)

        forwardAdapter.setOnItemClickListener { _, _, position ->
            if (!forwardAdapter.multiple) {
                // In single mode the tapped row is forwarded directly as a one-element list.
                forward(conversationToForwardUser(mutableListOf(forwardAdapter.data[position])))
            } else {
                // This is null when a friend chat's leadId is no longer in friendMap; such a tap
                // is ignored.
                val item = conversationToForwardUser(forwardAdapter.data[position])
                if (item != null) {
                    if (selectItems.contains(item)) {
                        selectItems.remove(item)
                        forwardAdapter.removeSelectItem(item.groupId, position)
                    } else {
                        // This repeats the cap in addSelectItem so the row is not marked when
                        // nothing is added. With nine selected, a tenth tap only shows the toast.
                        if (selectItems.size >= 9) {
                            // 超过转发数量
                            ToastUtil.showToast(JsonResUtil.getString("forward_max_user"))
                            return@setOnItemClickListener
                        }
                        addSelectItem(item)
                        forwardAdapter.setSelectItem(item.groupId, position)
                    }
                    forwardUserAdapter.setList(selectItems)
                    showSelectUser()
                }
            }
        }
    }

    /**
     * Opens the forward dialog. On confirm it posts the targets, the leave message and the source,
     * then finishes the activity; the dialog's second callback value is ignored.
     */
    private fun forward(
        list: MutableList<ForwardUserBean>
    ) {
        showForwardDialog(
            isMultiple,
            tuiMessageBean,
            messageSize,
            list,
            isMultiSelect
        ) { leaveMessage, _ ->
            EventBus.getDefault().post(ForwardEvent(list, leaveMessage, source))
            activity?.finish()
        }
    }

    /**
     * This is the list form of the mapping. A friend chat missing from friendMap is skipped, so
     * the result can be shorter than the input; group conversations are always mapped.
     */
    private fun conversationToForwardUser(conversations: List<Conversation>): MutableList<ForwardUserBean> {
        val result = arrayListOf<ForwardUserBean>()
        for (conver in conversations) {
            if (conver.customGroupType == 0) {
                val userInfo = appViewModel.friendMap[conver.leadId]
                if (userInfo != null) {
                    result.add(
                        if (TextUtils.isEmpty(userInfo.userAlias)) ForwardUserBean(
                            userInfo.avatar,
                            userInfo.nickName,
                            "",
                            false,
                            conver.groupID,
                            conver.leadId, conver.customGroupType
                        ) else ForwardUserBean(
                            userInfo.avatar,
                            userInfo.nickName,
                            userInfo.userAlias,
                            false,
                            conver.groupID,
                            conver.leadId, conver.customGroupType
                        )
                    )
                }
            } else {
                result.add(
                    ForwardUserBean(
                        conver.groupFaceUrl,
                        conver.groupName,
                        "",
                        true,
                        conver.groupID, "", conver.customGroupType
                    )
                )
            }
        }
        return result
    }

    /**
     * This is the single-item form of the same mapping. It returns null only for a friend chat
     * whose leadId is not in friendMap.
     */
    private fun conversationToForwardUser(conver: Conversation): ForwardUserBean? {
        if (conver.customGroupType == 0) {
            val userInfo = appViewModel.friendMap[conver.leadId]
            if (userInfo != null) {
                return if (TextUtils.isEmpty(userInfo.userAlias)) ForwardUserBean(
                    userInfo.avatar,
                    userInfo.nickName,
                    "",
                    false,
                    conver.groupID,
                    conver.leadId, conver.customGroupType
                ) else ForwardUserBean(
                    userInfo.avatar,
                    userInfo.nickName,
                    userInfo.userAlias,
                    false,
                    conver.groupID,
                    conver.leadId,
                    conver.customGroupType
                )
            }
        } else {
            return ForwardUserBean(
                conver.groupFaceUrl,
                conver.groupName,
                "",
                true,
                conver.groupID, "", conver.customGroupType
            )
        }
        return null
    }

    /**
     * An empty fromFragmentName is accepted from any sender. A non-empty one must name this class,
     * so picks made for other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeForwardBus) {
        //判断Bus是从这个Fragment发出的还是别的Fragment
        if (event.fromFragmentName.isNotEmpty() && event.fromFragmentName != ForwardFragment::class.java.canonicalName) {
            return
        }
        if (isMultiple) {
            if (event.isDelete) {
                selectItems.remove(event.forwardUserBean)
                // This clears the mark on the first row with the same groupId, then stops
                // scanning.
                for (i in 0 until forwardAdapter.data.size) {
                    val conversation = forwardAdapter.data[i]
                    if (conversation.groupID == event.forwardUserBean.groupId) {
                        forwardAdapter.removeSelectItem(conversation.groupID, i)
                        break
                    }
                }
            } else {
                addSelectItem(event.forwardUserBean)
                for (i in 0 until forwardAdapter.data.size) {
                    val conversation = forwardAdapter.data[i]
                    // The row is marked only if the item actually entered selectItems, because
                    // addSelectItem refuses new items at the cap of nine.
                    if (conversation.groupID == event.forwardUserBean.groupId && selectItems.contains(event.forwardUserBean)) {
                        forwardAdapter.setSelectItem(conversation.groupID, i)
                        break
                    }
                }
            }
            forwardUserAdapter.setList(selectItems)
            showSelectUser()
        } else {
            // Outside multiple mode, a pick reported by another screen is forwarded at once.
            forward(mutableListOf(event.forwardUserBean))
        }
    }

    private fun showSelectUser() {
        // The button text carries the count; for example, three targets give the done text
        // followed by "(3)".
        mDatabind.titleLayout.rightBtn.text =
            JsonResUtil.getString("done") + "(" + selectItems.size + ")"
        if (selectItems.size > 0) {
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
            mDatabind.rvHeader.visibility = View.VISIBLE
        } else {
            // With nothing selected, the done button and the header strip are hidden and tvName
            // goes back to the friend-list prompt.
            mDatabind.titleLayout.rightBtn.visibility = View.GONE
            mDatabind.rvHeader.visibility = View.GONE
            mDatabind.tvName.text = JsonResUtil.getString("select_from_friend_list")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishForwardBus) {
        // The screen closes only when the event's isFinish flag is set.
        if (event.isFinish) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The cap is checked before the duplicate check, so re-adding an item that is already selected
     * at nine entries still shows the toast. Duplicates are detected with contains, which uses
     * ForwardUserBean equality.
     */
    private fun addSelectItem(forwardUserBean: ForwardUserBean) {
        if (selectItems.size >= 9) {
            // 超过转发数量
            ToastUtil.showToast(JsonResUtil.getString("forward_max_user"))
            return
        }
        if (!selectItems.contains(forwardUserBean)) {
            selectItems.add(forwardUserBean)
        }
    }

    /**
     * These are the source codes passed in the arguments; only FROM_THE_CHAT is compared in this
     * class.
     */
    companion object {
        const val FROM_THE_SQUARE_ALL_LIST = 1
        const val FROM_THE_SQUARE_FILTER_LIST = 2
        const val FROM_THE_SQUARE_NEARBY_LIST = 3
        const val FROM_THE_SQUARE_DETAIL = 4
        const val FROM_THE_CHAT = 5
        const val FROM_THE_SUBSCRIPTION = 6
    }
}
